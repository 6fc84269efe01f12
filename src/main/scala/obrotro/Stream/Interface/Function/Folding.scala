package obrotro
package Stream.Interface.Function

trait Folding[@_root_.scala.specialized(DATA) A] extends Folding.As[A, A] { def apply(a: A, b: A): A }

object Folding {
  /**
   * Mixing both Z traits lets one apply serve callers specialized on either parameter alone.
   */
  trait As[@_root_.scala.specialized(DATA) A, @_root_.scala.specialized(DATA) B] extends Z.RefRaw[A, B] with Z.RawRef[A, B] {
    def apply(a: A, b: B): A
  }

  private[obrotro] object Z {
    trait RefRaw[A, @_root_.scala.specialized(DATA) B] { def apply(x: A, y: B): A }
    trait RawRef[@_root_.scala.specialized(DATA) A, B] { def apply(x: A, y: B): A }
  }
}
