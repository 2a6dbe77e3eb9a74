/*
 * Runnable that sets the owning search fragment's service-name label to one of six fixed strings
 * chosen by kind; kind 1 is the "all" label.
 */
package app.ui;

public final class StatusTextSetter implements Runnable {
    public final int kind;
    public final ShopSearchFragment owner;

    public StatusTextSetter(ShopSearchFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Kind 5, and any value outside 0 to 4, falls to the default label, so every kind leaves
        // the label set to something.
        switch (this.kind) {
            case 0:
                this.owner.serviceNameText.setText("프렌즈 스크린 G");
                return;
            case 1:
                this.owner.serviceNameText.setText("전체");
                return;
            case 2:
                this.owner.serviceNameText.setText("프렌즈 아카데미");
                return;
            case 3:
                this.owner.serviceNameText.setText("프렌즈 스크린 R");
                return;
            case 4:
                this.owner.serviceNameText.setText("프렌즈 스크린 T2");
                return;
            default:
                this.owner.serviceNameText.setText("프렌즈 스크린 T1");
                return;
        }
    }
}
