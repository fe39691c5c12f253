package chat.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import hyh.ph.bn.R;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.CommandMessage;
import io.rong.message.ImageMessage;
import io.rong.message.RecallCommandMessage;
import io.rong.message.ReferenceMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;
import tissue.income.engineering.race.PurchaseMessageActivity;

import app.analytics.NetworkUtils;
import app.json.JsonUtils;
import app.strings.StringDecoder;
import app.time.TimeFormatter;
import app.time2.TimeUtils;
import adapter.BaseRecyclerAdapter;

public class MessageAdapter extends BaseRecyclerAdapter {
	public String tag = StringDecoder.decode("", "");

	public class MessageViewHolder extends RecyclerView.ViewHolder {
		public View leftLayout;
		public View rightLayout;
		public ImageView leftImage;
		public ImageView rightImage;
		public TextView titleTime;
		public TextView titleCenter;
		public TextView leftName;
		public TextView rightName;
		public TextView leftTitle;
		public TextView leftReferTitle;
		public TextView leftReferUser;
		public TextView rightTitle;
		public View titleLayoutLeft;

		public MessageViewHolder(View itemView) {
			super(itemView);
			leftLayout = itemView.findViewById(R.id.left_layout);
			rightLayout = itemView.findViewById(R.id.right_layout);
			leftImage = itemView.findViewById(R.id.left_image_view);
			rightImage = itemView.findViewById(R.id.right_image_view);
			titleTime = itemView.findViewById(R.id.title_time_view);
			titleCenter = itemView.findViewById(R.id.title_center_view);
			leftName = itemView.findViewById(R.id.left_name_view);
			leftTitle = itemView.findViewById(R.id.left_title_view);
			rightName = itemView.findViewById(R.id.right_name_view);
			rightTitle = itemView.findViewById(R.id.right_title_view);
			leftReferTitle = itemView.findViewById(R.id.left_title_refer_view);
			leftReferUser = itemView.findViewById(R.id.left_user_refer_view);
			titleLayoutLeft = itemView.findViewById(R.id.title_layout_left);
			leftImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onImageClick(v);
				}
			});
			rightImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onImageClick(v);
				}
			});
		}

		public void onImageClick(View view) {
			if (!NetworkUtils.checkNetworkAndNotify()) {
				return;
			}
			if(TimeUtils.isWithinWindow()){
				return;
			}
			int position = (int) itemView.getTag();
			Message message = getMessage(position);
			if (message == null) {
				return;
			}
			if (view.getId() == R.id.left_image_view || view.getId() == R.id.right_image_view) {
				openImagePreview(position);
			}
		}
	}

	public Context context;
	public List<Message> messages = new ArrayList<>();
	public int timeGapSeconds = 180;

	public MessageAdapter(Activity context, RecyclerView recyclerView) {
		super(context,recyclerView);
		this.inflater = context.getLayoutInflater();
		this.context = context;
	}

	@Override
	public int getItemCount() {
		return messages != null ? messages.size() : 0;
	}

	@Override
	public void onBindItem(RecyclerView.ViewHolder holder, int position) {
		Message message = getMessage(position);
		if (message != null) {
			holder.itemView.setTag(position);
			bindMessage(holder, position);
		}
	}

	public void release() {
	}

	public void addMessage(Message message) {
		messages.add(message);
		notifyItemInserted(messages.size() - 1);
	}

	public void prependMessages(List<Message> contextMessages) {
		if (contextMessages == null) {
			return;
		}
		Collections.reverse(contextMessages);
		messages.addAll(0, contextMessages);
		notifyItemRangeInserted(0, contextMessages.size());
	}

	public final void openImagePreview(int position) {
		ArrayList<Uri> images = new ArrayList<>();
		int index = 0;
		for (int i = 0; i < getItemCount(); i++) {
			Message message = getMessage(i);
			if (message == null) {
				continue;
			}
			if (message.getObjectName().equals(
					StringDecoder.decode("", ""))) {
				images.add(((ImageMessage) message.getContent()).getRemoteUri());
				if (position == i) {
					index = images.size() - 1;
				}
			}
		}
		Intent intent = new Intent();

		Bundle bundle = new Bundle();
		bundle.putParcelableArrayList(
				StringDecoder.decode("", ""), images);
		bundle.putInt(StringDecoder.decode("", ""), index);

		intent.putExtra(StringDecoder.decode("", ""), bundle);
		intent.setClass(context, PurchaseMessageActivity.class);
		context.startActivity(intent);
	}

	public int getFirstMessageId() {
		if (messages != null && messages.size() > 0) {
			Message message = messages.get(0);
			if (message != null) {
				Log.d(tag,
						StringDecoder.decode("", "") +
								message.getMessageId());
				return message.getMessageId();
			}
		}
		return -1;
	}

	public long getFirstSentTime() {
		if (messages != null && messages.size() > 0) {
			Message message = messages.get(0);
			if (message != null) {
				Log.d(tag,
						StringDecoder.decode("", "") +
								message.getSentTime());
				return message.getSentTime();
			}
		}
		return -1;
	}

	public Message getMessage(int index) {
		if (messages != null && index >= 0 && index < messages.size()) {
			return messages.get(index);
		}
		return null;
	}

	public void removeMessage(Message message){
		for (int i = 0; i < getItemCount(); i++) {
			Message item = getMessage(i);
			if(item != null && item.getMessageId() == message.getMessageId()){
				messages.remove(i);
				notifyItemRemoved(i);
				break;
			}
		}
	}

	public void setMessages(List<Message> list) {
		if (list != null) {
			Collections.reverse(list);
			messages.clear();
			messages.addAll(list);
		}
	}

	public final void bindMessage(RecyclerView.ViewHolder holder, int position) {
		MessageViewHolder viewHolder = (MessageViewHolder) holder;
		Message message = getMessage(position);
		if (message == null) {
			return;
		}
		int type = message.getMessageDirection().getValue();
		String name = message.getObjectName();
		Log.d(tag,
				StringDecoder.decode(
						"",
						"") + message.getObjectName()
						+ StringDecoder.decode("", "")
						+ message.getMessageId()
						+ StringDecoder.decode("", "") + type);
		UserInfo user = null;
		boolean isShow = false;
		TextMessage textMessage = null;
		ReferenceMessage referenceMessage = null;
		ImageMessage imageMessage = null;
		if (name.equals(StringDecoder.decode("", ""))) {
			imageMessage = (ImageMessage) message.getContent();
			user = imageMessage.getUserInfo();
			if (user != null && !TextUtils.isEmpty(user.getName())) {
				isShow = true;
			}
			viewHolder.titleCenter.setVisibility(View.GONE);
		} else if (name.equals(
				StringDecoder.decode("", ""))) {
			textMessage = (TextMessage) message.getContent();
			user = textMessage.getUserInfo();
			if (user != null && !TextUtils.isEmpty(user.getName())) {
				isShow = true;
			}
			viewHolder.titleCenter.setVisibility(View.GONE);
		} else if (name.equals(
				StringDecoder.decode("", ""))) {
			referenceMessage = (ReferenceMessage) message.getContent();
			user = referenceMessage.getUserInfo();
			if (user != null && !TextUtils.isEmpty(user.getName())) {
				isShow = true;
			}
			viewHolder.titleCenter.setVisibility(View.GONE);
		} else if (name.equals(
				StringDecoder.decode("", ""))) {
			RecallCommandMessage recallCommandMessage =
					(RecallCommandMessage) message.getContent();
			Log.d(tag,
					StringDecoder.decode(
							"",
							"") + recallCommandMessage.isDelete());
			viewHolder.titleCenter.setVisibility(View.GONE);
		} else if (name.equals(StringDecoder.decode("", ""))) {
			CommandMessage commandMessage = (CommandMessage) message.getContent();
			String data = commandMessage.getData();
			Log.d(tag,
					StringDecoder.decode(
							"",
							"") + data);
			if (!TextUtils.isEmpty(data) && JsonUtils.isWrappedJson(data)) {
				try {
					JSONObject obj = new JSONObject(data);
					String commandType = obj.optString(StringDecoder.decode("", ""));
					if (commandType.equals(StringDecoder.decode("", ""))) {
						if (!obj.isNull(StringDecoder.decode("", ""))) {
							JSONObject transfer = obj.optJSONObject(
									StringDecoder.decode("", ""));
							if (transfer != null) {
								String addBy = obj.optJSONObject(
										StringDecoder.decode("", ""))
										.optString(StringDecoder.decode("",
												""));
								viewHolder.titleCenter.setText(
										MainApplication.getAppString(
												R.string.chat_detail_user_add, addBy));
							}
						}
					} else {
						viewHolder.titleCenter.setText(
								obj.optString(
										StringDecoder.decode("", "")));
					}
					viewHolder.titleCenter.setVisibility(View.VISIBLE);
				} catch (JSONException ignored) {
				}
			} else {
				viewHolder.titleCenter.setVisibility(View.GONE);
			}
		} else {
			Log.d(tag,
					StringDecoder.decode("", "")
							+ name);
		}

		if (!isShow) {
			//只显示有用户信息的消息
			viewHolder.titleTime.setVisibility(View.GONE);
			viewHolder.leftLayout.setVisibility(View.GONE);
			viewHolder.rightLayout.setVisibility(View.GONE);
			return;
		}
		//show time
		//get time slice
		long sendTime = message.getSentTime();
		Message lastMessage = getMessage(position - 1);
		long timeDiff = (lastMessage != null ? lastMessage.getSentTime() : 0) - sendTime;
		timeDiff = Math.abs(timeDiff / 1000);
		if (timeDiff > timeGapSeconds) {
			viewHolder.titleTime.setText(TimeFormatter.getInstance().formatSecondsCompact(
					(int) (sendTime / 1000)));
			viewHolder.titleTime.setVisibility(View.VISIBLE);
		} else {
			viewHolder.titleTime.setVisibility(View.GONE);
		}
		if (type == 2) {
			//receive message in left
			viewHolder.leftLayout.setVisibility(View.VISIBLE);
			viewHolder.rightLayout.setVisibility(View.GONE);
			//set user name
			viewHolder.leftName.setText(user.getName());
			if (user.getName().contains(StringDecoder.decode("", ""))) {
				viewHolder.leftName.setTextColor(context.getResources().getColor(
						R.color.color_k));
			} else {
				viewHolder.leftName.setTextColor(
						context.getResources().getColor(R.color.color_999999));
			}
			if (textMessage != null) {
				//set text
				viewHolder.leftTitle.setText(textMessage.getContent());
				viewHolder.leftTitle.setVisibility(View.VISIBLE);
				viewHolder.leftReferTitle.setText("");
				viewHolder.leftReferUser.setText("");
				viewHolder.leftReferTitle.setVisibility(View.GONE);
				viewHolder.leftReferUser.setVisibility(View.GONE);
			} else if (referenceMessage != null) {
				viewHolder.leftTitle.setText(referenceMessage.getEditSendText());
				viewHolder.leftTitle.setVisibility(View.VISIBLE);
				MessageContent referContent = referenceMessage.getReferenceContent();
				if (referContent instanceof TextMessage) {
					TextMessage refTextMessage = (TextMessage) referContent;
					String referText = refTextMessage.getContent();
					if (TextUtils.isEmpty(referText)) {
						referText = StringDecoder.decode("", "");
					}
					viewHolder.leftReferTitle.setText(
							MainApplication.getAppString(R.string.chat_detail_title_refer,
									referText));
					viewHolder.leftReferTitle.setVisibility(View.VISIBLE);
					UserInfo referInfo = refTextMessage.getUserInfo();
					if (referInfo != null) {
						viewHolder.leftReferUser.setText(referInfo.getName());
						viewHolder.leftReferUser.setVisibility(View.VISIBLE);
					}
				} else {
					viewHolder.leftReferTitle.setText("");
					viewHolder.leftReferUser.setText("");
					viewHolder.leftReferTitle.setVisibility(View.GONE);
					viewHolder.leftReferUser.setVisibility(View.GONE);
				}
			} else {
				viewHolder.leftTitle.setText("");
				viewHolder.leftTitle.setVisibility(View.GONE);
			}
			if (imageMessage != null) {
				Glide.with(context)
						.load(imageMessage.getRemoteUri())
						.placeholder(R.mipmap.a_news_nopic)
						.error(R.mipmap.a_news_nopic)
						.into(viewHolder.leftImage);
				viewHolder.leftImage.setVisibility(View.VISIBLE);
				viewHolder.titleLayoutLeft.setVisibility(View.GONE);
			} else {
				viewHolder.leftImage.setVisibility(View.GONE);
				viewHolder.titleLayoutLeft.setVisibility(View.VISIBLE);
			}
		} else {
			//show send message in right
			viewHolder.leftLayout.setVisibility(View.GONE);
			viewHolder.rightLayout.setVisibility(View.VISIBLE);
			//set user name
			if (user != null) {
				viewHolder.rightName.setText(user.getName());
			}
			if (textMessage != null) {
				//set text
				viewHolder.rightTitle.setText(textMessage.getContent());
				viewHolder.rightTitle.setVisibility(View.VISIBLE);
			} else if (referenceMessage != null) {
				viewHolder.rightTitle.setText(referenceMessage.getEditSendText());
				viewHolder.rightTitle.setVisibility(View.VISIBLE);
			} else {
				viewHolder.rightTitle.setVisibility(View.GONE);
			}
			if (imageMessage != null) {
				Glide.with(context)
						.load(imageMessage.getRemoteUri())
						.placeholder(R.mipmap.a_news_nopic)
						.error(R.mipmap.a_news_nopic)
						.into(viewHolder.rightImage);
				viewHolder.rightImage.setVisibility(View.VISIBLE);
			} else {
				viewHolder.rightImage.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.list_item_chat_view2;
	}

	@Override
	public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
		return new MessageViewHolder(view);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public void onBindPayloads(RecyclerView.ViewHolder holder, List payloads) {
		Message message = (Message) payloads.get(0);
	}
}
