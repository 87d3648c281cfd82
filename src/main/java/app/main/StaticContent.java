package app.main;

import app.game.GameKt;
import composeruntime.ComposableLambdas;
import composition.ComposableBlock;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import runtime.ComposeContext;

/**
 * Content of the SECONDARY route: the game screen with its default view model.
 */
public final class StaticContent {
    public static final ComposableBlock CONTENT = ComposableLambdas.composableLambdaInstance(-1287630124, new GameContent(), false);

    static final class GameContent extends Lambda<Object> implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
        GameContent() {
            super(3);
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            GameKt.GameScreen(null, (ComposeContext) composer, 0, 1);
            return Unit.INSTANCE;
        }
    }
}
