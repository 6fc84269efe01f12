package obrotro; package Stream.Z.extend

private[Stream] object map {
  def apply[A, B](s: Stream[A], f: Stream.Mapping[A, B]): Stream[B] = new Stream.A.Basic[B] with Stream.Z.A.Extended[B] {
    def real             = s
    def prime            = real.prime
    def pump             = f(real.pump)
    // One element out for each one in.
    override def sizeOpt = real.sizeOpt
  }
}
