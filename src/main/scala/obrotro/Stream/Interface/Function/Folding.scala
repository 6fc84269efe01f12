/*
 * Defines fold step functions that combine an accumulator with an element into the next
 * accumulator.
 */
package obrotro
package Stream.Interface.Function

trait Folding[@specialized(DATA) A] extends Folding.As[A, A] { def apply(a: A, b: A): A }

object Folding {
  /**
   * Mixes in both Z traits, each specialized on one parameter only, so one apply satisfies either.
   */
  trait As[@specialized(DATA) A, @specialized(DATA) B] extends Z.RefRaw[A, B] with Z.RawRef[A, B] {
    def apply(a: A, b: B): A
  }

  private[obrotro] object Z {
    trait RefRaw[A, @specialized(DATA) B] { def apply(x: A, y: B): A }
    trait RawRef[@specialized(DATA) A, B] { def apply(x: A, y: B): A }
  }
}
