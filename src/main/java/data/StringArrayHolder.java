package data;

import android.util.SparseArray;

import ag.BaseModel;

public class StringArrayHolder extends BaseModel
{

	public SparseArray<String> getValues() {
		return values;
	}

	public void setValues(SparseArray<String> values) {
		this.values = values;
	}

	public SparseArray<String> values;
}
