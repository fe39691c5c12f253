package submit.reaction.suicide.low;

import java.io.Serializable;

import app.strings.StringDecoder;

public class ImpressCabinet implements Serializable {
	public long mTime;
	public float mPrice;
	public float mAvgPrice;

	@Override
	public String toString() {
		return StringDecoder.decode("", "") + mTime + StringDecoder.decode("", "")
				+ mPrice + StringDecoder.decode("", "") + mAvgPrice;
	}
}
