/*
 * Defers one of four static calls on two stored references, the call chosen by an integer code
 * when the instance is run.
 */
package unnamed;

import com.applovin.impl.z6;

public final class RunnableDispatch implements Runnable {
  public final int opCode;
  public final z6.a_2 owner;
  public final z6 target;

  public RunnableDispatch(z6.a_2 owner, z6 target, int opCode) {
    this.opCode = opCode;
    this.owner = owner;
    this.target = target;
  }

  @Override
  public final void run() {
    int t = this.opCode;

    switch(t) {
      case 0:
        z6.a_2.c(this.owner, this.target);
        break;
      case 1:
        z6.a_2.e(this.owner, this.target);
        break;
      case 2:
        z6.a_2.d(this.owner, this.target);
        break;

      // Any code other than 0, 1 or 2, negatives included, lands here.
      default:
        z6.a_2.b(this.owner, this.target);
    }

  }
}
