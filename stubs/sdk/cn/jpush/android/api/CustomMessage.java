/* Plain stand-in for the JPush SDK's CustomMessage (only passed to a log line by the app). */
package cn.jpush.android.api;

public class CustomMessage {
}
