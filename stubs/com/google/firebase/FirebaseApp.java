// Stand-in for Firebase's app object: keeps the application context it is started with.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    public static FirebaseApp instance;
    public final Context context;

    FirebaseApp(Context context) {
        this.context = context;
    }

    public static FirebaseApp initializeApp(Context context) {
        instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }
}
