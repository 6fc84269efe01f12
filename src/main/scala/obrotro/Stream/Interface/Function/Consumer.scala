/*
 * Callback types that receive a value, or an index plus a value, purely for side effects.
 */
package obrotro.Stream.Interface.Function

trait Consumer[@specialized(obrotro.DATA) -A] {
  def accept(v: A): Unit
}

object Consumer {

  /**
   * Ignores every value; contravariance lets it stand in for a Consumer of any type.
   */
  private object Void extends Consumer[Any] {
    override def accept(v: Any): Unit = ()
  }

  trait Idx[@specialized(obrotro.DATA) A] {
    def accept(i: Int, v: A): Unit
  }
}
