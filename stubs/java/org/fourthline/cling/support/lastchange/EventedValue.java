// Stand-in for cling's EventedValue: a state variable a renderer announces through LastChange events.
// Only the type is needed; no renderer is ever connected in this stand-in.
package org.fourthline.cling.support.lastchange;

public abstract class EventedValue<V> {
}
