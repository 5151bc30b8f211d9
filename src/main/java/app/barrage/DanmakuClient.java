/*
 * Receives danmaku frames over an OkHttp WebSocket, parses each as JSON, and posts viewer-count
 * updates or chat messages to the live room's UI thread. One static socket and a lazily created
 * singleton are shared, and the listener reconnects with the stored request after failures until a
 * retry limit is hit. Chat frames are filtered by room id, and types 100, 101 and 102 are also
 * deduplicated by id before a BarrageAddTask is queued on the activity.
 */
package app.barrage;

import android.util.Log;

import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.activities.LiveRoomActivity;

import java.util.ArrayList;

import org.json.JSONObject;

import app.listeners.BarrageAddTask;
import app.listeners.ViewerCountTask;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class DanmakuClient {

	public static final String logTag = DanmakuClient.class.getSimpleName();

	/**
	 * Static, so every instance and the reconnect path share one socket; send does nothing while
	 * it is null.
	 */
	public static WebSocket socket;
	public BarrageCallback callback;
	public Request request;
	/**
	 * Ids already posted, one list per message type; this class only adds to them, so they grow
	 * for the client's lifetime.
	 */
	public ArrayList<String> dedupIds102 = new ArrayList<>();
	public ArrayList<String> dedupIds101 = new ArrayList<>();
	public ArrayList<String> dedupIds100 = new ArrayList<>();

	public String pendingText = "";

	public static DanmakuClient instance;
	public String roomId = "";
	/**
	 * Sent as the s= parameter of the socket URL; the live room sets it to "0" while it is empty.
	 */
	public String serial = "";
	public int retryCount = 0;
	/**
	 * A failure whose message equals this text counts as a deliberate close: the retry count
	 * resets and no reconnect happens.
	 */
	public String closedMessage = "Socket closed";

	public WebSocketListener socketListener = new WebSocketListener() {

		@Override
		public void onFailure(WebSocket webSocket, Throwable t, Response response) {
			if (closedMessage.equals(t.getMessage())) {
				retryCount = 0;
				return;
			}

			// At most six reconnects in a row, as LiveChatView retries its page. A connection that
			// opens, or a room that connects, resets the count.
			if (retryCount++ > 5) {
				// The post-increment compares the old value: counts 0 to 5 reconnect, and the
				// seventh failure in a row sees 6, stops, and leaves the count at 7.
				return;
			}

			// reconnect with the same request
			socket.cancel();
			// The new socket replaces the static field and reuses this listener, so its failures
			// feed the same retry count.
			socket = MyApp.instance.getHttpClient().newWebSocket(request, socketListener);
		}

		@Override
		public void onOpen(WebSocket webSocket, Response response) {
			retryCount = 0;
		}

		@Override
		public void onMessage(WebSocket webSocket, String text) {
			try {
				// A frame that is not valid JSON only prints a stack trace and is dropped.
				handleMessage(DanmakuClient.this, new JSONObject(text));
			} catch (org.json.JSONException e) {
				e.printStackTrace();
			}
		}
	};

	/*casting data*/
	public static void handleMessage(DanmakuClient client, JSONObject json) {
		try {

			// A ccu key marks a viewer-count frame; any other frame is treated as chat and is
			// silently dropped unless it has an id.
			if (json.has("ccu")) {
				CcuMessage news = new CcuMessage();// handles the viewer count
				news.viewerCount = json.getString("ccu");

				if (client.callback != null) {
					final LiveRoomActivity.SocketListener barrageCallback = (LiveRoomActivity.SocketListener) client.callback;
					final CcuMessage cacheMessage = news;
					barrageCallback.activity.runOnUiThread(new ViewerCountTask(barrageCallback, cacheMessage));
				}
			} else {
				BarrageMessage news = new BarrageMessage();

				if (json.has("id")) {
					news.id = json.getString("id");

					if (json.has("color")) {
						news.color = json.getString("color");
					}

					if (json.has("content")) {
						news.content = json.getString("content");
					}

					if (json.has("roomId")) {
						news.roomId = json.getString("roomId");
					}

					if (json.has("nickname")) {
						news.nickname = json.getString("nickname");
					}

					if (json.has("item_icon")) {
						news.itemIcon = json.getString("item_icon");
					}

					// type is required: if it is absent, getString throws and the outer catch
					// drops the frame.
					news.type = json.getString("type");

					String[] parts = news.roomId.split("\\|");


					// A roomId shaped like a|room|b is kept only when its middle part equals this
					// client's room, and a value that does not split into exactly three parts
					// passes unfiltered. Example: x|42|y passes when client.roomId is 42 and is
					// filtered otherwise.
					if (parts.length != 3 || client.roomId.equals(parts[1])) {

						if (client.callback != null) {

							/*this is for blocking the reposted messsage*/
							String barrageid = (news != null && news.id != null ? news.id : "0");
							String barragetype = (news != null && news.type != null ? news.type : "0");

							// Each of the three types checks only its own list, so one id can pass
							// once per type; any other type is posted with no check.
							if (barragetype.equals("102")) {

								// contains scans the whole list, so each check costs more as ids
								// pile up.
								if(client.dedupIds102.contains(barrageid)){
									return;
								}

								client.dedupIds102.add(barrageid);

								final LiveRoomActivity.SocketListener barrageCallback = (LiveRoomActivity.SocketListener) client.callback;
								final BarrageMessage cacheMessage = news;
								barrageCallback.activity.runOnUiThread(new BarrageAddTask(barrageCallback, cacheMessage));


							}else if(barragetype.equals("101")){

								if(client.dedupIds101.contains(barrageid)){
									return;
								}

								client.dedupIds101.add(barrageid);

								final LiveRoomActivity.SocketListener barrageCallback = (LiveRoomActivity.SocketListener) client.callback;
								final BarrageMessage cacheMessage = news;
								barrageCallback.activity.runOnUiThread(new BarrageAddTask(barrageCallback, cacheMessage));

							}else if(barragetype.equals("100")){

								if(client.dedupIds100.contains(barrageid)){
									return;
								}

								client.dedupIds100.add(barrageid);

								final LiveRoomActivity.SocketListener barrageCallback = (LiveRoomActivity.SocketListener) client.callback;
								final BarrageMessage cacheMessage = news;
								barrageCallback.activity.runOnUiThread(new BarrageAddTask(barrageCallback, cacheMessage));

							}else{
								final LiveRoomActivity.SocketListener barrageCallback = (LiveRoomActivity.SocketListener) client.callback;
								final BarrageMessage cacheMessage = news;
								barrageCallback.activity.runOnUiThread(new BarrageAddTask(barrageCallback, cacheMessage));
							}
						}
					} else {
						// A message for another room is logged and never reaches the UI.
						Log.e(logTag, "dm: filter out:" + news.roomId + ":" + news.content);
					}
				}
			}

		} catch (Exception e) {
			// Any failure, including a failed cast of the callback, drops just this frame.
			e.printStackTrace();
		}

	}

	/**
	 * Creates the shared client on the first call and returns that same object afterwards.
	 */
	public static DanmakuClient getInstance() {
		if (instance == null) {
			instance = new DanmakuClient();
		}
		return instance;
	}

	/*if need to send message*/
	public void send(String text) {
		// Without a socket the text is dropped without notice.
		if (socket == null) {
			return;
		}
		// Text already containing a "type": key is sent unchanged; anything else is JSON-quoted
		// and wrapped as type 1, so hi becomes {"type":"1", "content":"hi"}.
		if (!text.contains("\"type\":")) {
			text = String.format("{\"type\":\"1\", \"content\":%s}", JSONObject.quote(text));
		}
		socket.send(text);
	}
}
