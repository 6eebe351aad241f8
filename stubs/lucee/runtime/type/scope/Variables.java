// Stand-in for the CFML engine's runtime: the variables scope.
package lucee.runtime.type.scope;

public class Variables extends Scope {
}
