package com.example.videomaster.model;

import java.util.ArrayList;

/**
 * Feed row that shows the recent WhatsApp statuses.
 */
public class WhatsAppStatus {

    public ArrayList<ModelSD> statusItems;

    public WhatsAppStatus(ArrayList<ModelSD> statusItems) {
        this.statusItems = statusItems;
    }
}
