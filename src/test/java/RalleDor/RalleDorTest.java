/*
 * Tests a registry that hands out one store per cache key name, and a fetch task that routes a
 * request by the session's current user. The first test checks caching, the config copied into
 * each store, the missing name under default settings and the failure once those settings are
 * deleted. The second runs three fetches against one owner page state and counts which dispatcher
 * handled each one.
 */
package RalleDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import account.UserInfo;
import app.provider.Source;
import common.Settings;
import engine.CacheKey;
import engine.LoadState;
import engine.PageState;
import engine.RequestEvent;
import engine.SessionConfig;
import java.util.Collections;
import org.junit.Test;

public class RalleDorTest {
    @Test
    public void l13OneStorePerKeyAndNameUnlessDefault() {
        ProviderRegistry named = new ProviderRegistry(new Settings("games"), new Source<>(), new Source<>());
        Store store = named.getOrCreate(new CacheKey("db.example", "games"));
        assertSame(store, named.getOrCreate(new CacheKey("db.example", "games")));
        assertNotSame(store, named.getOrCreate(new CacheKey("db.example", "other")));
        assertEquals("games", store.config.name);
        assertSame(named.stateFactory, store.config.stateFactory);

        Settings defaults = new Settings("[DEFAULT]");
        ProviderRegistry registry = new ProviderRegistry(defaults, new Source<>(), new Source<>());
        // With settings named [DEFAULT], the store's config has no name.
        assertNull(registry.getOrCreate(new CacheKey("db.example", "games")).config.name);
        defaults.delete();
        // Only a key not yet cached is tried after deletion, so this test does not show whether
        // cached keys still resolve.
        assertThrows(IllegalStateException.class, () -> registry.getOrCreate(new CacheKey("db.example", "new")));
    }

    @Test
    public void l14FetchGoesByUserAndPostsToOwner() {
        PageState owner = new PageState();
        PageState sessionClient = new PageState();
        SessionHolder session = new SessionEntry(sessionClient, new SessionConfig("/scores"));
        new FetchTask(new SessionEntry(owner, new SessionConfig("/")), new RequestEvent(session)).run();
        // With no current user set, the fetch goes to the owner's primary dispatcher, and the
        // event joins "primary:" to the session's path.
        assertEquals(1, owner.primaryDispatcher.handled.size());
        assertEquals(Collections.singletonList("primary:/scores"), owner.events);

        // A RESERVED user switches the fetch to the secondary dispatcher. The event still lands on
        // the owner, and the session's own client state gets no events.
        sessionClient.currentUser = LoadState.RESERVED;
        new FetchTask(new SessionEntry(owner, new SessionConfig("/")), new RequestEvent(session)).run();
        assertEquals(1, owner.secondaryDispatcher.handled.size());
        assertEquals("secondary:/scores", owner.events.get(1));
        assertTrue(sessionClient.events.isEmpty());

        // Any real user sends the fetch back to primary, which raises the primary count to two.
        sessionClient.currentUser = new UserInfo("ann");
        new FetchTask(new SessionEntry(owner, new SessionConfig("/")), new RequestEvent(session)).run();
        assertEquals(2, owner.primaryDispatcher.handled.size());
    }
}
