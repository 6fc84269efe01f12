/*
 * Wraps a stream so an action can fire on the first priming's emptiness check, passing pumping and
 * consumption straight to the wrapped stream.
 */
package obrotro; package Stream.Z.extend.trigger

private[Stream] object triggerEmpty {
  // Runs f once, if the first prime finds the stream empty
  def apply[@specialized(DATA) A](s: Stream[A], f: => Unit): Stream[A] = new Stream[A] with Stream.Z.A.Extended.All[A] {
    private var hot = true
    // hot is cleared after the first call whatever its result, so a later empty prime never runs f
    // again.
    def            prime                                            = { val b = real.prime; if (hot && !b) f; hot = false; b }
    def            pump                                             = real.pump
    // Priming here may fire f; consumers see elements only when prime reports data.
    override def   foreach(c: Stream.Interface.Function.Consumer[A]) = { if (prime) s.foreach(c) }
    def            real                                             = s
  }
}
