package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal variant: d() subtracts the left margin, a() adds the right margin, b() adds both
 * horizontal margins and c() adds top and bottom margins.
 */
public final class HorizontalOrientationHelper extends OrientationHelper {

   public HorizontalOrientationHelper(RecyclerView.LayoutManager layoutManager) {
      super(layoutManager, null);
   }

   @Override
   public int e(View view) {
      // this.c is reused as scratch output, so its right edge must be read before another call
      // overwrites it.
      this.a.a(view, true, this.c);
      return this.c.right;
   }

   @Override
   public int a(View view) {
      // The view's layout params must be RecyclerView.LayoutParams, or the cast throws.
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
      return this.a.i(view) + params.rightMargin;
   }

   @Override
   public int b(View view) {
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
      return this.a.h(view) + params.leftMargin + params.rightMargin;
   }

   @Override
   public int c(View view) {
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
      return this.a.g(view) + params.topMargin + params.bottomMargin;
   }

   @Override
   public int d(View view) {
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
      return this.a.f(view) - params.leftMargin;
   }

   @Override
   public int f(View view) {
      // Shares the same scratch rect as e(View), so one call overwrites the other's result.
      this.a.a(view, true, this.c);
      return this.c.left;
   }

   @Override
   public int a() {
      return this.a.q();
   }

   @Override
   public int e() {
      return this.a.i();
   }

   @Override
   public int c() {
      return this.a.o();
   }

   @Override
   public int d() {
      return this.a.r();
   }

   @Override
   public int f() {
      return this.a.n();
   }

   @Override
   public int g() {
      return this.a.q() - this.a.n() - this.a.o();
   }

   @Override
   public int b() {
      return this.a.q() - this.a.o();
   }

   @Override
   public void a(int amount) {
      this.a.d(amount);
   }
}
