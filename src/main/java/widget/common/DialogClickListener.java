package widget.common;

// Click callback of the app's dialogs, popups and bars: the id of the clicked view or button.
// Its callers and implementations use several names for the one callback, each overriding just one of them:
// every other name forwards to onClick, and onClick, when not overridden, hands the id on to whichever other
// name the implementation overrides.
public abstract class DialogClickListener {

    /**
     * Set while onClick runs, so the default forwards back to onClick do nothing; a click raised
     * from inside a handler is dropped.
     */
    public boolean dispatchingClick = false;

    public void onClick(int id) {
        if (dispatchingClick) {
            return;
        }
        // Every name is called in turn, so an implementation overriding two names gets both calls;
        // finally clears the flag even if one throws.
        dispatchingClick = true;
        try {
            onButtonClick(id);
            onBtnClick(id);
            onDialogClick(id);
            onItemClick(id);
            onViewClick(id);
            onConfirm(id);
            onTabSelected(id);
            onAction(id);
            onTitleBarClick(id);
        } finally {
            dispatchingClick = false;
        }
    }

    public void onButtonClick(int id) {
        forwardToOnClick(id);
    }

    public void onBtnClick(int id) {
        forwardToOnClick(id);
    }

    public void onDialogClick(int id) {
        forwardToOnClick(id);
    }

    public void onItemClick(int id) {
        forwardToOnClick(id);
    }

    public void onViewClick(int id) {
        forwardToOnClick(id);
    }

    public void onConfirm(int id) {
        forwardToOnClick(id);
    }

    public void onTabSelected(int id) {
        forwardToOnClick(id);
    }

    public void onAction(int id) {
        forwardToOnClick(id);
    }

    public void onTitleBarClick(int id) {
        forwardToOnClick(id);
    }

    public final void forwardToOnClick(int id) {
        if (!dispatchingClick) {
            onClick(id);
        }
    }
}
