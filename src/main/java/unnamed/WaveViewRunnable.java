/*
 * Repeating tick for a WaveView: while the view is started, it adds a circle and posts the view's
 * ticker again after the speed delay.
 */
package unnamed;

import cn.dorrenor.sdcx.driver.widget.WaveView;

public class WaveViewRunnable implements Runnable {
   public final WaveView view;

   public WaveViewRunnable(WaveView view) {
      this.view = view;
   }

   @Override
   public void run() {
      if (WaveView.isStarted(view)) {
         WaveView.addCircle(view);
         view.postDelayed(WaveView.getTicker(view), WaveView.getSpeed(view));
      }

   }
}
