/*
 * A Runnable that decreaseFrameWidth posts to frameQuote: when it runs, it copies the frame's
 * current X and Y into QuoteSettings and deploys. It reads the dialog's package-visible activity
 * field, so that field must still hold the CreateQuoteActivity when it runs.
 */
package com.example.videomaster.createquote.dialog;

import com.example.videomaster.createquote.activity.CreateQuoteActivity;
import com.example.videomaster.quotestyle.settings.QuoteSettings;

class PositionUpdater implements Runnable {
    final FontStyleDialog fontStyleDialog;

    PositionUpdater(FontStyleDialog fontStyleDialog) {
        this.fontStyleDialog = fontStyleDialog;
    }

    @Override
    public void run() {
        QuoteSettings.frameX = ((CreateQuoteActivity) fontStyleDialog.activity).frameQuote.getX();
        QuoteSettings.frameY = ((CreateQuoteActivity) fontStyleDialog.activity).frameQuote.getY();
        ((CreateQuoteActivity) fontStyleDialog.activity).deployChanges(true);
    }
}
