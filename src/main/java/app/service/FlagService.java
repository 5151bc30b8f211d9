/*
 * Stores a Boolean flag given at construction and returns it from getFlag. Intents it receives are
 * ignored.
 */
package app.service;

import android.app.IntentService;
import android.content.Intent;

public class FlagService extends IntentService {
    public Boolean flag;
    public FlagService(Boolean flag, String str)
    {
       super(str);
        this.flag=flag;
    }
    @Override
    public void onHandleIntent(Intent intent) {


    }
    public boolean getFlag(){
        // The Boolean is unboxed here, so a null flag throws NullPointerException.
        return this.flag;
    }

}
