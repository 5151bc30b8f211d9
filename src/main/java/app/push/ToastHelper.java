package app.push;

import android.content.Context;

public class ToastHelper {

    /**
     * Create pop up Toast Notification from outside UI Thread, using ToastRunnable
     */
    public static void show(String message, Context context){
        // Each call starts a new thread for one toast.
        Thread thread = new Thread(new ToastRunnable(context,message));
        thread.start();
    }



}
