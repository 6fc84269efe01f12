/*
 * Splits a stream into groups: each value joins the bucket of the first filter allowing it, else a
 * last bucket; empty buckets are left out, and the split runs once, lazily.
 */
package obrotro; package Stream.Z.extend.group

private[Stream] object partition {

  def apply[A](src: Stream[A], groups: Array[Stream.Filter[A]]): Stream[~[A]] =
    new Stream[~[A]] with Stream.A.Basic.Defaults[~[A]] with Stream.Z.A.Extended[~[A]] {
      private [this] lazy val calculation = {
        val a  = new Array[Idx.Buffer[A]](groups.size + 1) // the extra last bucket collects unmatched values
        val t  = src.typeOrRef
        // Presize guess: e.g. known size 100 with 5 filters gives 100 / 5 * 2 = 40 per bucket;
        // unknown size uses the default.
        val sz = src.sizeOpt.map(_ / groups.length * 2).or(Idx.Buffer.initSize)
        ~~.range(0, a.length).apply(a(_) = Idx.Buffer.presized[A](sz)(t))
        src.foreach { v =>
          var i = 0; while (i < groups.size) {
            if (groups(i).allow(v)) {
              a(i).append(v)
              // Setting i to a.size, past the filter count, ends the loop and also skips the
              // fall-through append.
              i = a.size // Break
            } else
              i += 1
          }
          if (i < a.size) a(i).append(v) // Fall-through bucket for unmatched
        }
        a.all.drop(_.size == 0).map(_.all)
      }
      def     real = src
      def    prime = calculation.prime
      def     pump = calculation.pump

      override def foreach(f: Stream.Interface.Function.Consumer[~[A]]) = calculation.foreach(f)
    }
}
