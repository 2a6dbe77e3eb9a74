// Stand-in for the Balloon library's internal auto-dismiss runnable.
package balloon;

public final class DismissRunnable implements Runnable {
    private final BalloonView balloonView;

    public DismissRunnable(BalloonView balloonView) {
        this.balloonView = balloonView;
    }

    @Override
    public void run() {
        balloonView.dismiss();
    }
}
