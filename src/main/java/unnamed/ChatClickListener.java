/*
 * Reacts to clicks in an IMChatRoomNew, the host, and picks the action by mode.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.im.IMChatDetailNew;
import com.solrivex.beststar.activities.im.IMChatRoomNew;

import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.chat.ChatRoomObserver;
import app.chat.ChatRoomPresenter;
import app.util.AppUtils;

/** Mode 0 closes the room, mode 1 opens the chat detail, mode 2 sends the typed message. */
public final class ChatClickListener implements View.OnClickListener {
    public final int mode;

    public final java.lang.Object host;

    @Override
    public final void onClick(android.view.View view) {
      int mode = this.mode;
      if (mode == 0) {
        ( (IMChatRoomNew) this.host ).finish();
      } else if (mode == 1) {
        Intent intent = new Intent(( (IMChatRoomNew) this.host ), IMChatDetailNew.class);
        String string = ( (IMChatRoomNew) this.host ).receiverName;
        intent.putExtra("IM_NAME", string );
        String string2 = ( (IMChatRoomNew) this.host ).receiverId;
        // The detail screen is started for a result with request code 101, so its answer comes
        // back to this room under that code.
        intent.putExtra("IM_ID", string2 );
        ( (IMChatRoomNew) this.host ).startActivityForResult (intent, 101);
      } else if (mode == 2) {
        IMChatRoomNew room = (IMChatRoomNew) this.host;
        // Clicks that AppUtils.isDoubleClick flags are dropped, so a quick repeat sends nothing.
        if (!AppUtils.isDoubleClick()) {
          EditText text = (EditText) room.findCachedView (R.id.et_im_msg);
          String message = text.getText().toString();
          // Only an empty field is skipped; the text is not trimmed, so a message of only spaces
          // is still sent.
          if (message.length() != 0) {
            ChatRoomPresenter presenter = room.dealPresenter;
            ChatRoomObserver observer = new ChatRoomObserver(presenter);
            String targetId = presenter.chatId;
            // The message goes to the presenter's chatId, and the ChatRoomObserver made from the
            // presenter receives the reply.
            RequestHelper.execute (RetrofitClient.getApi (true).sendMsg(targetId, message), observer);
          }
        }
      } else {
        // Other modes throw NullPointerException.
        throw null;
      }
    }

    public ChatClickListener(int i, java.lang.Object obj) {
      this.mode = i;
      this.host = obj;
    }

}
