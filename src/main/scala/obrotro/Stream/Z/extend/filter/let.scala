package obrotro; package Stream.Z.extend.filter

private[Stream] object let {
  def apply[A](s: Stream[A], f: Stream.Filter[A]): Stream[A] = new Stream.A.Basic[A] with Stream.Z.A.Extended.Filter[A] {
    def real = s
    // prime reads ahead to the next allowed element and holds it until pump hands it out.
    private[this] var held  = false
    private[this] var v: A  = _
    def prime = { while (!held && real.prime) { v = real.pump; held = f.allow(v) }; held }
    def pump  = { held = false; v }
  }
}
