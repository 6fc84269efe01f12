/*
 * Wraps a stream so each emitted element is a group taken from the source by a fixed count.
 */
package obrotro; package Stream.Z.extend.group

private[Stream] object groupBySize {

  def apply[@specialized(DATA) A](s: Stream[A], size: Int): Stream[~[A]] = {
    // Zero and negative sizes are rejected before any stream is built.
    if (size <= 0) throw new IllegalArgumentException("size=" + size)
    new Stream.A.Basic[~[A]] with Stream.Z.A.Extended[~[A]] {
      val     real = s
      def    prime = real.prime
      def     pump = real.take(size)
      // Groups are reference values, so the element type is reported as Refs.
      override def typeOpt: Opt[Util.Specialized.Type] = Stream.Type.Refs
    }
  }
}
