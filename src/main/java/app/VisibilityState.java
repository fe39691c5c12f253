package app;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import holder.AmountViewHolder;

public abstract class VisibilityState {
    public int state = 1;
    public boolean forceVisible = false;

    @LayoutRes
    public abstract int getLayoutRes();

    @IdRes
    public abstract int getTertiaryId();

    @IdRes
    public abstract int getSecondaryId();

    @IdRes
    public abstract int getPrimaryId();

    // Any state other than 1..4 leaves the views untouched.
    public void applyState(AmountViewHolder holder) {
        switch (state) {
            case 2:
                applyTertiary(holder,true);
                applySecondary(holder, false);
                applyPrimary(holder, false);
                break;
            case 3:
                applyTertiary(holder,false);
                applySecondary(holder, true);
                applyPrimary(holder, false);
                break;
            case 4:
                applyTertiary(holder,false);
                applySecondary(holder, false);
                applyPrimary(holder, true);
                break;
            case 1:
                applyTertiary(holder,false);
                applySecondary(holder, false);
                applyPrimary(holder, false);
                break;
        }

    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return this.state;
    }

    public final boolean isShown() {
        int id = this.getPrimaryId();
        if (id == 0){
            return true;
        } else {
            return this.forceVisible;
        }
    }

    public final void applyPrimary(AmountViewHolder holder, boolean show) {
        int id = this.getPrimaryId();
        if (id != 0) {
            holder.setVisible(id, show);
        }
    }

    public final void applySecondary(AmountViewHolder holder, boolean show) {
        holder.setVisible(this.getSecondaryId(), show);
    }

    public final void applyTertiary(AmountViewHolder holder, boolean show) {
        holder.setVisible(this.getTertiaryId(), show);
    }
}
