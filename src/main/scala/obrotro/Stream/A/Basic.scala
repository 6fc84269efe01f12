package obrotro; package Stream.A

import Stream.Interface.To

/**
 * A stream that needs only prime and pump: foreach, to, typeOpt and sizeOpt follow from them.
 */
abstract class Basic[A] extends Stream[A] with Basic.Defaults[A] {
  def foreach(c: Stream.Consumer[A]): Unit = while (prime) c.accept(pump)
  def to[T[_]](c: To[T]): T[A]             = c.fromFlow(this)
  def typeOpt: Opt[Util.Specialized.Type]  = \/
}

object Basic {
  /** The size is unknown unless a stream tells it. */
  trait Defaults[A] extends Stream[A] { def sizeOpt: Size = \/ }
}
