/*
 * Yields s without its last cnt elements: s itself for counts of zero or less, an empty stream
 * when the known size is at most cnt, a shortened view for indexed sources, and otherwise a ring
 * buffer read cnt elements ahead.
 */
package obrotro; package Stream.Z.extend.filter
import obrotro.Stream.{_Class => Stream }
import obrotro.Stream.Interface.{ Indexed }
import obrotro.Stream.Interface.Function.Consumer
import obrotro.Stream.Z.A.Extended

private[Stream] object dropLast {
  def apply[@specialized(DATA) A](s: Stream[A], cnt: Int): Stream[A] = {
    if (cnt <= 0)                            s
    else if (s.sizeOpt let (_ <= cnt))       ~~()
    else s match {
      case x: Indexed[A] => new Stream[A] with Extended.All[A] with Indexed[A] {
        def real  = x
        val from  = real._position
        // max binds loosest, so a size of 10, a position of 3 and a cnt of 4 give 3, and a
        // negative result becomes 0.
        val _size = Indexed.size(real) - from - cnt max 0
        def _apply       (i: Int) = Indexed(real, from + i)
        def pump         (      ) = this._pumpIndexed
        def foreach(f: Consumer[A]) = this._consumeIndexed(f)
      }
      case _ => new Stream[A] with Extended.Filter[A] {
        val real: Stream[A] = s.typeOpt.swap(s) or s.preview
        // Ring buffer holding the last cnt elements read ahead
        val array = real.typeOrRef.mkArray[A](cnt)
        var i     = -1
        def load(): Unit = {
          i = 0
          while (i < cnt && real.prime) {
            array(i) = real.pump
            i += 1
          }
          i = 0
        }
        def prime: Boolean = {
          // An i of -1 means the buffer is not yet filled, so prime must run before pump.
          if (i == -1) load()
          real.prime
        }
        def pump: A = {
          val v = array(i)
          array(i) = real.pump
          i = (i + 1) % cnt
          v
        }
        def foreach(c: Consumer[A]) =
          // Each new element emits the oldest held one and takes its slot, so the last cnt are
          // never emitted.
          if (prime) real foreach { (v: A) =>
            c.accept(array(i))
            array(i) = v
            i = (i + 1) % cnt
          }
        // Until load, cnt of real's elements are still to be held back; after it, each one left in real emits one.
        def sizeOpt: Size = if (i == -1) real.sizeOpt map (_ - cnt) else real.sizeOpt
      }
    }
  }
}
