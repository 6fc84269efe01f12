/*
 * Wraps a Scala LinearSeq as a one-pass stream that reads by moving a mutable reference from each
 * node to its tail.
 */
package obrotro; package Stream.Z.adapt

import Stream.Interface.Function.Consumer
import Stream.Interface.To

private[obrotro] object LinearSeq {

  def apply[@specialized(DATA) A](seq: _root_.scala.collection.LinearSeq[A])(implicit i: Tag[A]): Stream[A] with Util.Able.Stream[A] =
    new Stream._Class[A] with Stream.A.Basic.Defaults[A] with Util.Able.Stream[A] {
      // Cursor over the unconsumed elements; pump replaces it with its tail, while foreach and
      // copyTo set it to Nil.
      var real: _root_.scala.collection.LinearSeq[A] = seq

      def prime: Boolean =
        real.nonEmpty

      // Call only after prime returns true, since head of an empty sequence throws.
      def pump(): A = {
        val v = real.head; real = real.tail; v
      }

      // Drains the remaining elements; the stream is empty afterwards
      def foreach(c: Consumer[A]): Unit = {
        var v = real; real = Nil
        while (v.nonEmpty) { c.accept(v.head); v = v.tail }
      }

      def to[T[_]](c: To[T]): T[A] =
        // Passes the unconsumed remainder, not the original seq.
        IterableOnce.customTo(c, real, this)

      override def copyTo(b: Idx.Buffer.Loader[A]): Unit = {
        // The cursor is cleared before copying, so an append that throws still leaves the stream
        // empty.
        var v = real; real = Nil
        while (v.nonEmpty) { b.append(v.head); v = v.tail }
      }

      def typeOpt =
        i.typeOpt

      def all =
        this
    }
}
