package app.di;

import androidx.appcompat.widget.VMTqMzDZR1lgcmThHGD;

import api.Resolver;

import com.google.android.gms.internal.measurement.m3QnD4J1Bb5i4MeQW9rd7;
import com.google.android.gms.internal.measurement.pS9YH7yPFYR18hd1dwC0t78;
import com.google.android.gms.internal.measurement.xNc58dQxwJI88RSrbxms;
import com.onesignal.CkfmPKvEpG77IMxmQN1Tk3su8DWyO;
import com.onesignal.NFbsV0jes3moT4mPlq4aqQlv;
import com.onesignal.PZZ52tzfq8RbgXVVP0i;
import com.onesignal.oRol1HvoPIqTN7bSNm;
import com.onesignal.pX5SeX2z7Ld59fUKKTM9k;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import logging.Logger;

import resolver.BaseResolver;
import resolver.DefaultClient;
import resolver.DefaultResolver;
import resolver.EnabledClient;
import resolver.EnabledResolver;

import state.ResolverState;

import runtime.Checks;

/**
 * Each constructor stores different types in these four fields, and each method casts them to the
 * types it expects, so a method works only on a scope built by the matching constructor; a
 * mismatch throws ClassCastException.
 */
public final class ServiceScope {
   public final Object parent;
   public Object evaluator;
   public final Object values;
   public Object readOnlyValues;

   public ServiceScope(final Logger logger, final NFbsV0jes3moT4mPlq4aqQlv apiClient, final CkfmPKvEpG77IMxmQN1Tk3su8DWyO options, final PZZ52tzfq8RbgXVVP0i config) {
      Checks.checkParameter("logger", (Object)logger);
      Checks.checkParameter("apiClient", (Object)apiClient);
      this.values = logger;
      this.readOnlyValues = apiClient;
      Checks.checkNotNull(options);
      Checks.checkNotNull(config);
      this.parent = new ResolverState(logger, options, config);
   }

   public ServiceScope(ServiceScope parent, VMTqMzDZR1lgcmThHGD evaluator) {
      this.values = new HashMap();
      this.readOnlyValues = new HashMap();
      this.parent = parent;
      this.evaluator = evaluator;
   }

   public final pS9YH7yPFYR18hd1dwC0t78 evaluate(xNc58dQxwJI88RSrbxms statements) {
      // With no statements the loop never runs and this starting value is returned.
      pS9YH7yPFYR18hd1dwC0t78 result = pS9YH7yPFYR18hd1dwC0t78.l2hSbI6xJScBfpi6LUu7xt;
      Iterator iterator = statements.tH7CtoviU8szFQKWntoBPQ();

      while (iterator.hasNext()) {
         // The iterator yields indexes, and each one selects the statement to evaluate.
         int index = (Integer)iterator.next();
         result = ((VMTqMzDZR1lgcmThHGD)this.evaluator).h3JAf186VgprApcrD94GH7N4v(this, statements.vavhFmYkCqfHMv(index));
         // Stops at the first result of this type
         if (result instanceof m3QnD4J1Bb5i4MeQW9rd7) {
            break;
         }
      }

      return result;
   }

   // Reuses the held resolver only when its kind matches the state; otherwise builds a new one
   public final Resolver getResolver() {
      Resolver resolver = (Resolver)this.evaluator;
      if (resolver != null) {
         ResolverState state = (ResolverState)this.parent;
         // The state is read on every call, so toggling it replaces a held resolver of the other
         // kind.
         if (!state.isEnabled() && resolver instanceof DefaultResolver) {
            Checks.checkNotNull(resolver);
         } else if (state.isEnabled() && resolver instanceof EnabledResolver) {
            Checks.checkNotNull(resolver);
         } else {
            resolver = this.createResolver();
         }
      } else {
         resolver = this.createResolver();
      }

      return resolver;
   }

   public final boolean isDefined(String name) {
      if (((Map)this.values).containsKey(name)) {
         return true;
      } else {
         ServiceScope parentScope = (ServiceScope)this.parent;
         // Only the values maps up the parent chain are searched; read-only names are not.
         return parentScope != null ? parentScope.isDefined(name) : false;
      }
   }

   public final pS9YH7yPFYR18hd1dwC0t78 invoke(pS9YH7yPFYR18hd1dwC0t78 value) {
      return ((VMTqMzDZR1lgcmThHGD)this.evaluator).h3JAf186VgprApcrD94GH7N4v(this, value);
   }

   public final pS9YH7yPFYR18hd1dwC0t78 resolve(String name) {
      Map valueMap = (Map)this.values;
      if (valueMap.containsKey(name)) {
         return (pS9YH7yPFYR18hd1dwC0t78)valueMap.get(name);
      } else {
         ServiceScope parentScope = (ServiceScope)this.parent;
         if (parentScope != null) {
            return parentScope.resolve(name);
         } else {
            // A name missing from every scope up to the root fails here, for example "x is not
            // defined".
            throw new IllegalArgumentException(String.format("%s is not defined", name));
         }
      }
   }

   // Assigns in the nearest enclosing scope that already defines the name
   public final void bindValue(String name, pS9YH7yPFYR18hd1dwC0t78 value) {
      Map valueMap = (Map)this.values;
      if (!valueMap.containsKey(name)) {
         ServiceScope parentScope = (ServiceScope)this.parent;
         if (parentScope != null && parentScope.isDefined(name)) {
            parentScope.bindValue(name, value);
            return;
         }
      }

      // A name held in this scope's read-only map is ignored silently, and a null value removes
      // the entry instead of storing it.
      if (!((Map)this.readOnlyValues).containsKey(name)) {
         if (value == null) {
            valueMap.remove(name);
         } else {
            valueMap.put(name, value);
         }
      }
   }

   public final BaseResolver createResolver() {
      ResolverState state = (ResolverState)this.parent;
      // The kind is chosen from the state at call time, with the logger and client wrapped to
      // match.
      boolean enabled = state.isEnabled();
      Object logger = this.values;
      return enabled
              ? new EnabledResolver((pX5SeX2z7Ld59fUKKTM9k)logger, state, new EnabledClient((oRol1HvoPIqTN7bSNm)this.readOnlyValues))
              : new DefaultResolver((pX5SeX2z7Ld59fUKKTM9k)logger, state, new DefaultClient((oRol1HvoPIqTN7bSNm)this.readOnlyValues));
   }

   /**
    * Always writes to this scope without checking parents, so it can shadow a name an outer scope
    * defines.
    */
   public final void register(String name, pS9YH7yPFYR18hd1dwC0t78 value) {
      if (!((Map)this.readOnlyValues).containsKey(name)) {
         Map valueMap = (Map)this.values;
         if (value == null) {
            valueMap.remove(name);
         } else {
            valueMap.put(name, value);
         }
      }

   }

   public ServiceScope() {
      Slot[] slots = new Slot[32];
      this.parent = new Pool(256, 0);
      this.evaluator = new Pool(256, 0);
      this.values = new Pool(256, 0);
      this.readOnlyValues = slots;
   }

   public final ServiceScope createChild() {
      // The child shares this evaluator and has empty maps, so its lookups fall through to this
      // scope.
      return new ServiceScope(this, (VMTqMzDZR1lgcmThHGD)this.evaluator);
   }
}
