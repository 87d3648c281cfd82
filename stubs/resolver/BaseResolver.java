// Stand-in for OneSignal's outcome-events repository base.
package resolver;

import api.Resolver;

public abstract class BaseResolver implements Resolver {
}
