/*
 * Short aliases, so Idx.Buffer and Idx.Immutable name the implementing types.
 */
package obrotro

package object Idx {
  type Buffer[A]    = Buffer._Class[A]
  type Immutable[A] = Immutable._Trait[A]
}
