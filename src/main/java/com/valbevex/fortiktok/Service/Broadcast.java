/*
 * Receiver whose only action is to log the action and data of each intent it gets; it changes no
 * app state.
 */
package com.valbevex.fortiktok.Service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Receiver that Appcontroller registers for package added / install events (and, on O and
 * later, connectivity changes). It only logs what it receives.
 */
public class Broadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("Broadcast", "received " + intent.getAction() + " " + intent.getData());
    }
}
