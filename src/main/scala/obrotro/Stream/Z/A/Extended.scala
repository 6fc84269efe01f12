package obrotro; package Stream.Z.A

import Stream.Interface.To

/**
 * A stream built on another one, real. Its elements are not real's, so it knows no type of its own.
 */
trait Extended[A] extends Stream[A] {
  def real: Stream[_]
  override def to[T[_]](c: To[T]): T[A]            = c.fromFlow(this)
  override def typeOpt: Opt[Util.Specialized.Type] = \/
}

object Extended {
  /** Every element of real, so its type and size are real's. */
  trait All[A] extends Extended[A] {
    def real: Stream[A]
    override def typeOpt = real.typeOpt
    override def sizeOpt = real.sizeOpt
  }
  /** Some elements of real: the same type, the size its own. */
  trait Filter[A] extends Extended[A] {
    def real: Stream[A]
    override def typeOpt = real.typeOpt
  }
}
