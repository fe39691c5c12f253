package community.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import hyh.ph.bn.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;
import app.batch.ChunkBatch;
import app.json.JsonUtils;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.time.TimeFormatter;
import text.span.SpanTextBuilder;
import theme.ColorTheme;

public class CommunityQuestionAdapter extends RecyclerView.Adapter {
	
	public LayoutInflater inflater = null;
	public ChunkBatch dataList;
	public SpanTextBuilder helper;
	public Context context = null;
	public String type = "";
	public boolean nightMode = false;
	public boolean hideTitle = false;

	public CommunityQuestionAdapter(Activity context, String type) {
		this.inflater = context.getLayoutInflater();
		this.dataList = new ChunkBatch();
		this.context = context;
		this.type = type;
		this.helper = new SpanTextBuilder();
	}
	
	public CommunityQuestionAdapter(Activity context, String type, boolean nightMode) {
		this.inflater = context.getLayoutInflater();
		this.dataList = new ChunkBatch();
		this.context = context;
		this.type = type;
		this.helper = new SpanTextBuilder();
		this.nightMode = nightMode;
		this.hideTitle = true;
	}
	
	public void setNightMode(boolean nightMode) {
		this.nightMode = nightMode;
	}
	
	public void setData(ChunkBatch dataList) {
		this.dataList.merge(dataList);
		notifyDataSetChanged();
	}
	
	public ParamBundle getItem(int position) {
		 if (this.dataList != null && position >= 0 && position < this.dataList.getItemCount()) {
			 return this.dataList.getItem(position);
	     }
		 return null;
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}

	public void replaceData(ChunkBatch dataList) {
		this.dataList.reset();
		this.dataList.merge(dataList);
		notifyDataSetChanged();
	}

	public class QuestionViewHolder extends RecyclerView.ViewHolder {

		public TextView titleView;
		public TextView timeView;
		public TextView commentView;
		public TextView nameView;
		public TextView productView;
		public TextView questionView;
		public TextView time2View;
		public TextView answerTitleView;
		public ImageView userIcon;
		public View divider;

		public QuestionViewHolder (View itemView) {
			super(itemView);
			titleView = (TextView) itemView.findViewById(R.id.tv_news_title);
			timeView = (TextView) itemView.findViewById(R.id.tv_news_time);
			commentView = (TextView) itemView.findViewById(R.id.tv_news_comment);
			nameView = (TextView) itemView.findViewById(R.id.tv_news_name);
			productView = (TextView) itemView.findViewById(R.id.tv_news_product);
			questionView = (TextView) itemView.findViewById(R.id.tv_news_question);
			time2View = (TextView) itemView.findViewById(R.id.tv_news_time2);
			answerTitleView = (TextView) itemView.findViewById(R.id.tv_news_answer_title);
			userIcon = (ImageView) itemView.findViewById(R.id.user_icon);
			divider = itemView.findViewById(R.id.divier);
			questionView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					onQuestionClick(v);
				}
			});
		}
		
		public void onQuestionClick(View v) {
			int pos = (Integer) itemView.getTag();
			ParamBundle paramBundle = getItem(pos);
			if (paramBundle != null && v.getId() == R.id.tv_news_question) {
				if (GTConfig.instance().getAccountType() != 1) {
					return;
				}
				ActivityManager.showCommunityQuestionActivity((Activity)context, paramBundle.getInt(StringDecoder.decode("", "")), "");
			}
		}
	}
	
	public final void bindItem(RecyclerView.ViewHolder viewHolder, int pos) {
		QuestionViewHolder holder = (QuestionViewHolder) viewHolder;
		ParamBundle bundle = getItem(pos);
		if (bundle != null) {
			holder.itemView.setTag(pos);
			holder.nameView.setText(bundle.getString(StringDecoder.decode("", "")));
			if (!hideTitle) {
				if (TextUtils.isEmpty(bundle.getString(StringDecoder.decode("", "")))) {
					holder.answerTitleView.setVisibility(View.GONE);
				} else {
					holder.answerTitleView.setVisibility(View.VISIBLE);
					holder.answerTitleView.setText(bundle.getString(StringDecoder.decode("", "")));
				}
			}
			
			if (nightMode) {
				holder.nameView.setTextColor(context.getResources().getColor(R.color.color_night_CCD4E1));
				holder.timeView.setTextColor(context.getResources().getColor(R.color.color_night_657081));
				holder.time2View.setTextColor(context.getResources().getColor(R.color.color_night_657081));
				holder.titleView.setTextColor(context.getResources().getColor(R.color.color_e));
				holder.answerTitleView.setTextColor(context.getResources().getColor(R.color.color_e));
				holder.answerTitleView.setBackgroundResource(R.drawable.community_answers_title_night_bg);
				holder.commentView.setBackgroundResource(R.drawable.community_answers_night_bg);
				holder.userIcon.setImageResource(R.mipmap.theme_community_user_night);
				holder.divider.setBackgroundColor(context.getResources().getColor(R.color.color_night_bg));
			} else {
				holder.nameView.setTextColor(context.getResources().getColor(R.color.color_c));
				holder.timeView.setTextColor(context.getResources().getColor(R.color.color_B0B5C2));
				holder.time2View.setTextColor(context.getResources().getColor(R.color.color_B0B5C2));
				holder.titleView.setTextColor(context.getResources().getColor(R.color.color_b));
				holder.answerTitleView.setTextColor(context.getResources().getColor(R.color.color_b));
				holder.answerTitleView.setBackgroundResource(R.drawable.community_answers_title_bg);
				holder.commentView.setBackgroundResource(R.drawable.community_answers_bg);
				holder.userIcon.setImageResource(R.mipmap.theme_community_user);
				holder.divider.setBackgroundColor(context.getResources().getColor(R.color.color_E5E6F2));
			}
			
			int is_kefu = bundle.getInt(StringDecoder.decode("", ""));
			String content = bundle.getString(StringDecoder.decode("", ""));
			if (JsonUtils.isWrappedJson(content)) {
				try {
					JSONArray contentArray = new JSONArray(content);
					if (contentArray.length() > 0) {
						int k = contentArray.length() - 1;
						helper.reset();
						
						if (type.equals(StringDecoder.decode("", ""))) {
							holder.timeView.setVisibility(View.GONE);
							holder.time2View.setVisibility(View.VISIBLE);
							if (is_kefu == 1) {
								holder.questionView.setVisibility(View.VISIBLE);
							} else {
								holder.questionView.setVisibility(View.GONE);
							}
						} else {
							holder.timeView.setVisibility(View.VISIBLE);
							holder.time2View.setVisibility(View.GONE);
							holder.questionView.setVisibility(View.GONE);
						}
						for (int i = k; i >= 0; i--) {
							JSONObject json = contentArray.getJSONObject(i);
							if (i == k) {
								holder.titleView.setText(json.optString(StringDecoder.decode("", "")));
								long startTime = json.optLong(StringDecoder.decode("", ""));
								holder.timeView.setText(TimeFormatter.getInstance().formatSecondsShort(startTime / 1000));
								holder.time2View.setText(TimeFormatter.getInstance().formatSecondsShort(startTime / 1000));
							} else {
								String ccontent = json.optString(StringDecoder.decode("", ""));
								int isKefu = json.optInt(StringDecoder.decode("", ""));
								if (isKefu == 0) {
									helper.appendColor(MainApplication.getAppString(R.string.community_title_ques), ColorTheme.getInstance().themeColorK);
								} else {
									helper.appendColor(MainApplication.getAppString(R.string.community_title_answer), ColorTheme.getInstance().themeColorK);
								}
								String ccC;
								if (i == 0) {
									ccC = StringDecoder.decode("", "") + ccontent.replaceAll("\n", " ");
								} else {
									ccC = StringDecoder.decode("", "") + ccontent.replaceAll("\n", " ") + "\n";
								}
								helper.appendColor(ccC, ColorTheme.getInstance().themeColorB);
							}
						}
						if (k > 0) {
							holder.commentView.setText(helper.getBuilder());
							holder.commentView.setVisibility(View.VISIBLE);
						} else {
							holder.commentView.setVisibility(View.GONE);
						}
					}
				} catch (JSONException e) {
					
				}
			}

		}
	}

	@Override
	public int getItemCount() {
		if (dataList != null) {
			return dataList.getItemCount();
		}
		return 0;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.list_item_community_question, parent, false);
		QuestionViewHolder holder = new QuestionViewHolder(view);
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindItem(holder, position);
	}

}
