/*
 * Shows the messages AudioServers keeps as "sender: content" lines; a non-empty trimmed entry is
 * sent to the whole group, then the box clears and the list redraws.
 */
package meeting.confcloud.cn.bizaudiosdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import meeting.confcloud.cn.bizaudiosdk.AudioServers;
import us.zoom.sdk.InMeetingChatMessage;
import us.zoom.sdk.ZoomSDK;

/**
 * Stand-in for the vendor video SDK's in-meeting chat screen (not served by any registry here):
 * the meeting's messages, one a line, and a box to send one to everyone.
 */
public class ChatMessageActivity extends Activity {

    private TextView messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        messages = new TextView(this);
        root.addView(messages);
        EditText input = new EditText(this);
        root.addView(input);
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String content = input.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                ZoomSDK.getInstance().getInMeetingService().getInMeetingChatController().sendChatToGroup(content);
                input.setText("");
                showMessages();
            }
        });
        root.addView(send);
        setContentView(root);
        showMessages();
    }

    private void showMessages() {
        StringBuilder text = new StringBuilder();
        for (InMeetingChatMessage m : AudioServers.getInstance(this).getChatInfo()) {
            text.append(m.getSenderDisplayName()).append(": ").append(m.getContent()).append('\n');
        }
        messages.setText(text);
    }
}
