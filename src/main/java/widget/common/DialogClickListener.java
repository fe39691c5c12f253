package widget.common;

// Click callback of the app's dialogs, popups and bars: the id of the clicked view or button.
// Its callers and implementations use several names for the one callback; each forwards to onClick.
public abstract class DialogClickListener {

    public void onClick(int id) {
    }

    public void onButtonClick(int id) {
        onClick(id);
    }

    public void onBtnClick(int id) {
        onClick(id);
    }

    public void onDialogClick(int id) {
        onClick(id);
    }

    public void onItemClick(int id) {
        onClick(id);
    }

    public void onViewClick(int id) {
        onClick(id);
    }

    public void onConfirm(int id) {
        onClick(id);
    }

    public void onTabSelected(int id) {
        onClick(id);
    }

    public void onAction(int id) {
        onClick(id);
    }
}
