// Stand-in for the Balloon library's internal runnables posted on the balloon's views.
// Id 1 lays the balloon out again once its container is attached.
package balloon;

public final class BalloonTask implements Runnable {
    private final BalloonView balloonView;
    private final int id;

    public BalloonTask(BalloonView balloonView, int id) {
        this.balloonView = balloonView;
        this.id = id;
    }

    @Override
    public void run() {
        if (id == 1) {
            balloonView.refreshLayout();
        }
    }
}
