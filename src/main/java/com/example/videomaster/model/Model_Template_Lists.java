/*
 * Declares an empty public model class; it has no fields or methods.
 */
package com.example.videomaster.model;

public class Model_Template_Lists {}
