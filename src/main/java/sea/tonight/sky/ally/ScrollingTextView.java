package sea.tonight.sky.ally;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.strings.StringDecoder;

public class ScrollingTextView extends AppCompatTextView {

	public int		speed		= 2;				// 移动速度
	public float	offsetX		= 0;				// 文字相对于x轴偏移量
	public float	offsetY		= 0;				// 文字相对于y轴偏移量
	public int		viewWidth	= 0;				// 控件宽度
	public int		viewHeight	= 0;				// 控件高度
	public int		textColor	= 0;				// 文字颜色
	public String	text		= "";				// 文本内容
	public float	textWidth	= 0;				// 文字宽度
	public float	textSize	= 0;				// 文字大小
	public boolean	scrolling	= false;			// 是否滚动
	public Paint	paint		= null;

	public String direction;// 移动的方式

	public ScrollingTextView(Context context) {
		super(context);
		direction = StringDecoder.decode("",
				"");
		paint = super.getPaint();
	}

	public ScrollingTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		direction = StringDecoder.decode("",
				"");
		paint = super.getPaint();
	}

	/**
	 * 滚动上
	 */
	public final void scrollUp(Canvas c) {
		c.drawText(text, 0, text.length(), offsetX, offsetY, paint);
		offsetY -= speed;
		if (offsetY <= 0) {
			offsetY = viewHeight + textSize;
		}
	}

	/**
	 * 滚动下
	 */
	public final void scrollDown(Canvas c) {
		c.drawText(text, 0, text.length(), offsetX, offsetY, paint);
		offsetY += speed;
		if (offsetY >= viewHeight + textSize) {
			offsetY = 0;
		}
	}

	public int getSpeed() {
		return speed;
	}

	/**
	 * 滚动左
	 */
	public final void scrollLeft(Canvas c) {
		c.drawText(text, 0, text.length(), offsetX, offsetY, paint);
		offsetX -= speed;
		if (offsetX <= -textWidth) {
			offsetX = viewWidth;
		}
	}

	/**
	 * 滚动右
	 */
	public final void scrollRight(Canvas c) {
		c.drawText(text, 0, text.length(), offsetX, offsetY, paint);
		offsetX += speed;
		if (offsetX >= viewWidth) {
			offsetX = -textWidth;
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (scrolling) {
			if (direction
					.equals(StringDecoder.decode("",
							""))) {
				scrollLeft(canvas);

			} else if (direction
					.equals(StringDecoder.decode("",
							""))) {
				scrollRight(canvas);
			} else if (direction.equals(StringDecoder.decode("",
					""))) {
				scrollUp(canvas);
			} else if (direction
					.equals(StringDecoder.decode("",
							""))) {
				scrollDown(canvas);
			}
			invalidate();
		} else {
			super.onDraw(canvas);
		}
	}

	/**
	 * 设置移动的方式
	 */
	public void setDirection(String direction) {
		this.direction = direction;
	}

	public String getDirection() {
		return direction;
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		text = super.getText().toString();
		viewWidth = this.getWidth();
		viewHeight = this.getHeight();
		if (direction
				.equals(StringDecoder.decode("", ""))) {
			textWidth = paint.measureText(text);
			offsetX = viewWidth;
			offsetY = getTextSize() + getPaddingTop();
		} else if (direction
				.equals(StringDecoder.decode("", ""))) {
			textWidth = paint.measureText(text);
			offsetX = -textWidth;
			offsetY = getTextSize() + getPaddingTop();
		} else if (direction.equals(StringDecoder.decode("", ""))) {
			textSize = getTextSize();
			offsetY = viewHeight + textSize;
		} else if (direction
				.equals(StringDecoder.decode("",
						""))) {
			textSize = getTextSize();
			offsetY = 0;
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * 设置移动速度
	 */
	public void setSpeed(int speed) {
		this.speed = speed;
	}

	@Override
	public void setTextColor(int color) {
		this.textColor = color;
		super.setTextColor(color);
		getPaint().setColor(color);
	}
}
