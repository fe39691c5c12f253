package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RelativeRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView espLogicLifecycleTime;

  @NonNull
  public final ImageView mineTabSettingLabel;

  @NonNull
  public final TextView waitFishTime;

  public RelativeRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView espLogicLifecycleTime, @NonNull ImageView mineTabSettingLabel,
      @NonNull TextView waitFishTime) {
    this.rootView = rootView;
    this.espLogicLifecycleTime = espLogicLifecycleTime;
    this.mineTabSettingLabel = mineTabSettingLabel;
    this.waitFishTime = waitFishTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeRowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131297421;
      TextView espLogicLifecycleTime = ViewBindings.findChildViewById(rootView, id);
      if (espLogicLifecycleTime == null) {
        break missingId;
      }

      id = 2131297422;
      ImageView mineTabSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (mineTabSettingLabel == null) {
        break missingId;
      }

      id = 2131297426;
      TextView waitFishTime = ViewBindings.findChildViewById(rootView, id);
      if (waitFishTime == null) {
        break missingId;
      }

      return new RelativeRowBinding((RelativeLayout) rootView, espLogicLifecycleTime,
          mineTabSettingLabel, waitFishTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
