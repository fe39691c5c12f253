package sea.background.teen.emphasize;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base4.BaseActivity;
import app.chat.ChatManager;
import app.media.ImageUtils;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import chat.ui.MessageAdapter;
import hyh.ph.bn.R;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import widget.common.DialogClickListener;

/**
 * The chat screen (ActivityManager.showChatDetailActivity): the chat's ParamBundle names its target; through ChatManager
 * it connects to the IM service, lists the messages sent and received (MessageAdapter), sends text and images and drops
 * a recalled message.
 */
public class ChatDetailActivity extends BaseActivity implements ChatManager.ChatListener {
    public RecyclerView listView;
    public EditText inputText;
    public View sendButton;
    public View photoButton;
    public MessageAdapter adapter;
    public ParamBundle chatParam;

    @Override
    public int getLayoutView() {
        return R.layout.activity_chat_detail;
    }

    @Override
    public void initLayoutView() {
        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int id) {
                if (id == R.id.title_left_btn) {
                    finish();
                }
            }
        });
        listView = findViewById(R.id.list_view);
        inputText = findViewById(R.id.input_text);
        sendButton = findViewById(R.id.btn_send);
        photoButton = findViewById(R.id.image_photo);
        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageAdapter(this, listView);
        listView.setAdapter(adapter);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        photoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 22 must match the check in onActivityResult.
                startActivityForResult(ImageUtils.buildImagesIntent(), 22);
            }
        });
    }

    @Override
    public void initViewData() {
        // Without a chat param, ChatManager keeps the target it held before, since it is shared.
        chatParam = getIntent().getParcelableExtra(StringDecoder.decode("", ""));
        ChatManager chatManager = ChatManager.getInstance();
        if (chatParam != null) {
            chatManager.setTargetId(chatParam.getString(StringDecoder.decode("", "")));
        }
        // The listener is set before connecting so connection callbacks reach this screen.
        chatManager.setListener(this);
        chatManager.ensureConnected(this, false);
    }

    public final void sendText() {
        // Whitespace-only input is not sent. The field is cleared only once the connection check
        // passes, so the text survives a failed check. The message reaches the list through
        // onMessageSent.
        String text = inputText.getText().toString().trim();
        if (TextUtils.isEmpty(text) || !ChatManager.getInstance().ensureConnected(this, true)) {
            return;
        }
        inputText.setText("");
        ChatManager.getInstance().sendMessage2(null, text);
    }

    // 22: an image picked from the gallery
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 22 && resultCode == RESULT_OK && data != null) {
            Uri image = data.getData();
            if (image != null && ChatManager.getInstance().ensureConnected(this, true)) {
                // A picked image is sent with empty text.
                ChatManager.getInstance().sendMessage2(image, "");
            }
        }
    }

    /**
     * ChatManager callbacks may arrive off the UI thread, so the list is changed on it. Each new
     * message scrolls to the last row.
     */
    public final void showMessage(final Message message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.addMessage(message);
                listView.scrollToPosition(adapter.getItemCount() - 1);
            }
        });
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onMessageSent(Message message) {
        showMessage(message);
    }

    @Override
    public void onSynced() {
    }

    @Override
    public void onMessageReceived(Message message) {
        showMessage(message);
    }

    @Override
    public void onConnectError(int errorType) {
    }

    @Override
    public void onSendError(final String reason, RongIMClient.ErrorCode errorCode) {
        // The error toast is shown on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToastPopWindow(reason);
            }
        });
    }

    @Override
    public void onMessageRecalled2(final Message message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.removeMessage(message);
            }
        });
    }

    @Override
    public void onDestroy() {
        // ChatManager is shared, so the listener is cleared first. No new callbacks then reach
        // this screen after the adapter is released.
        ChatManager.getInstance().setListener(null);
        adapter.release();
        super.onDestroy();
    }
}
