/*
 * Serves as either a resolver factory or a chain of variable scopes, depending on which
 * constructor built it, and keeps each role's objects in the same four Object fields, cast on each
 * use. In the factory role, getResolver and createResolver pick a resolver kind from the state's
 * enabled flag. In the scope role, names are stored in per-scope maps, with lookups and
 * assignments walking up the parent chain. evaluate and invoke hand statements and values to the
 * shared evaluator with the current scope.
 */
package app.di;

import androidx.appcompat.widget.Evaluator;

import api.Resolver;

import com.google.android.gms.internal.measurement.ReturnValue;
import com.google.android.gms.internal.measurement.Value;
import com.google.android.gms.internal.measurement.Statements;
import com.onesignal.OSSharedPreferences;
import com.onesignal.OneSignalRestClientWrapper;
import com.onesignal.OneSignalDbHelper;
import com.onesignal.OneSignalAPIClient;
import com.onesignal.OSLogger;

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

public final class ServiceScope {
   /**
    * Holds the ResolverState in the factory role, or the enclosing scope (null at the root) in the
    * scope role.
    */
   public final Object parent;
   /**
    * Holds the Evaluator for scopes; getResolver also casts it to Resolver.
    */
   public Object evaluator;
   /**
    * Holds the logger in the factory role, or the name-to-Value map in the scope role.
    */
   public final Object values;
   /**
    * Holds the API client, or the map of names that register and bindValue leave unchanged.
    */
   public Object readOnlyValues;

   public ServiceScope(final Logger logger, final OneSignalRestClientWrapper apiClient, final OSSharedPreferences options, final OneSignalDbHelper config) {
      Checks.checkParameter("logger", logger);
      Checks.checkParameter("apiClient", apiClient);
      this.values = logger;
      this.readOnlyValues = apiClient;
      Checks.checkNotNull(options);
      Checks.checkNotNull(config);
      // The state is built from the logger, options and config, and its enabled flag drives
      // resolver selection.
      this.parent = new ResolverState(logger, options, config);
   }

   /**
    * A child scope starts with empty maps, so it holds no names until something is registered or
    * bound in it.
    */
   public ServiceScope(ServiceScope parent, Evaluator evaluator) {
      this.values = new HashMap();
      this.readOnlyValues = new HashMap();
      this.parent = parent;
      this.evaluator = evaluator;
   }

   /**
    * Runs statements in the order given by indexes and returns the last result, or UNDEFINED if
    * there are none. For results 1, ReturnValue, 3, it returns the ReturnValue and never runs the
    * third statement.
    */
   public final Value evaluate(Statements statements) {
      Value result = Value.UNDEFINED;
      Iterator iterator = statements.indexes();

      while (iterator.hasNext()) {
         int index = (Integer)iterator.next();
         result = ((Evaluator)this.evaluator).evaluate(this, statements.get(index));
         // Stops at the first result of this type
         if (result instanceof ReturnValue) {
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
         // For example, with the state disabled and an EnabledResolver held, neither branch
         // matches, so a fresh DefaultResolver is returned.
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

   /**
    * Checks each scope from this one outward and returns false once it passes the root.
    */
   public final boolean isDefined(String name) {
      if (((Map)this.values).containsKey(name)) {
         return true;
      } else {
         ServiceScope parentScope = (ServiceScope)this.parent;
         return parentScope != null ? parentScope.isDefined(name) : false;
      }
   }

   public final Value invoke(Value value) {
      return ((Evaluator)this.evaluator).evaluate(this, value);
   }

   /**
    * The nearest scope wins, so a child's entry shadows a parent's entry with the same name.
    */
   public final Value resolve(String name) {
      Map valueMap = (Map)this.values;
      if (valueMap.containsKey(name)) {
         return (Value)valueMap.get(name);
      } else {
         ServiceScope parentScope = (ServiceScope)this.parent;
         if (parentScope != null) {
            return parentScope.resolve(name);
         } else {
            throw new IllegalArgumentException(String.format("%s is not defined", name));
         }
      }
   }

   // Assigns in the nearest enclosing scope that already defines the name
   public final void bindValue(String name, Value value) {
      Map valueMap = (Map)this.values;
      if (!valueMap.containsKey(name)) {
         ServiceScope parentScope = (ServiceScope)this.parent;
         if (parentScope != null && parentScope.isDefined(name)) {
            parentScope.bindValue(name, value);
            return;
         }
      }

      // The name is created in this scope when no scope in the chain defines it. A null value
      // removes the name here.
      if (!((Map)this.readOnlyValues).containsKey(name)) {
         if (value == null) {
            valueMap.remove(name);
         } else {
            valueMap.put(name, value);
         }
      }
   }

   /**
    * Each call builds a new resolver and client around the same API client, chosen by the enabled
    * flag at call time.
    */
   public final BaseResolver createResolver() {
      ResolverState state = (ResolverState)this.parent;
      boolean enabled = state.isEnabled();
      Object logger = this.values;
      return enabled
              ? new EnabledResolver((OSLogger)logger, state, new EnabledClient((OneSignalAPIClient)this.readOnlyValues))
              : new DefaultResolver((OSLogger)logger, state, new DefaultClient((OneSignalAPIClient)this.readOnlyValues));
   }

   /**
    * Unlike bindValue, this acts only on this scope, so it can shadow an outer name.
    */
   public final void register(String name, Value value) {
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

   /**
    * The child shares this evaluator and reaches this scope's names through parent lookups.
    */
   public final ServiceScope createChild() {
      return new ServiceScope(this, (Evaluator)this.evaluator);
   }
}
