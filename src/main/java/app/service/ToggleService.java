/*
 * Stores a Boolean flag given at construction and passes the string to IntentService as its worker
 * name. Intents it receives are ignored.
 */
package app.service;

import android.app.IntentService;
import android.content.Intent;

public class ToggleService extends IntentService {
    public Boolean flag;
    public ToggleService(Boolean flag, String str)
    {
       super(str);
        this.flag=flag;
    }
    @Override
    public void onHandleIntent(Intent intent) {


    }

}
