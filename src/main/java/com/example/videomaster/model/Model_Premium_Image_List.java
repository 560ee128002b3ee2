package com.example.videomaster.model;

/**
 * Declares no fields or methods, so instances carry no state at all.
 */
public class Model_Premium_Image_List {}
