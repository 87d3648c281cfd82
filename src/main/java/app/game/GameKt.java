/*
 * Builds a game screen as a background image under a lazy vertical grid of clickable card images,
 * driven by a GameViewModel's state flow. GameScreen resolves the view model, either the argument
 * or one created from the current ViewModelStoreOwner, and collects its state. On first
 * composition it replaces the card list with one card per entry of itemDrawables, stores the ids
 * of three randomly picked cards, and launches GameRoundCoroutine in the view model scope.
 * GameScreen emits each card in the grid through CardItemContent, and GameCard draws one card,
 * fading removed cards and colouring the border of cards with borderVisible set. Both functions
 * register a restarter that calls them again with the same arguments and the changed flags plus
 * bit 1.
 */
package app.game;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;

import layout.ContentPadding;
import layout.PaddingModifier;
import layout.SizeModifier;
import layout.Sizes;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import foundation.Image;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import node.NodeFactory;

import measure.MeasureRules;

import kotlin.jvm.internal.Lambda;
import runtime.Checks;

import runtime.ValueState;
import runtime.SkippableUpdate;
import runtime.Effects;
import runtime.RestartScope;

import graphics.BorderColors;

import kotlin.Unit;

/**
 * Only static members: the twelve-entry drawable list, which also sets how many cards a game has,
 * and the two composable functions.
 */
public final class GameKt {
    // Drawable ids of the card images, in grid order.
    public static final List<Integer> itemDrawables = kotlin.collections.CollectionsKt.listOf(new Integer[]{game.dilemaure.wildmaneuvres.R.drawable.item_1,
            game.dilemaure.wildmaneuvres.R.drawable.item_2, game.dilemaure.wildmaneuvres.R.drawable.item_3,
            game.dilemaure.wildmaneuvres.R.drawable.item_4, game.dilemaure.wildmaneuvres.R.drawable.item_5,
            game.dilemaure.wildmaneuvres.R.drawable.item_6, game.dilemaure.wildmaneuvres.R.drawable.item_7,
            game.dilemaure.wildmaneuvres.R.drawable.item_8, game.dilemaure.wildmaneuvres.R.drawable.item_9,
            game.dilemaure.wildmaneuvres.R.drawable.item_10, game.dilemaure.wildmaneuvres.R.drawable.item_11,
            game.dilemaure.wildmaneuvres.R.drawable.item_12});

    /**
     * Draws one card as an image with a fixed size, padding, rounded border and click handler, and
     * passes the card itself to onClick on every tap.
     */
    public static final void GameCard(GameCard gameCard,
            Function1<? super GameCard, Unit> onClick,
            runtime.ComposeContext composer, int changed) {
        // dirty starts as the caller's flags and gains bits for each parameter the caller left
        // unmarked, after comparing it with the value stored at the last composition.
        int dirty = changed;
        Checks.checkParameter("gameCard", gameCard);
        Checks.checkParameter("onClick", onClick);
        runtime.ActiveComposer activeComposer = composer.startRestartGroup(-1970470982);
        // If the caller gave no bits for gameCard, it is compared here: changed adds 4 and
        // unchanged adds 2.
        if ((changed & 0xe) == 0) {
            dirty = (activeComposer.changed(gameCard) ? 4 : 2) | changed;
        }
        // onClick is checked the same way, with 32 for changed and 16 for unchanged. When both
        // compare unchanged, the masked value is 2 | 16 = 18, and the body is skipped if the
        // composer allows it. A changed gameCard gives 4 instead of 2, so the value is no longer
        // 18 and the card is drawn again.
        if ((((changed & 0x70) == 0
                ? dirty | (activeComposer.changed(onClick) ? 32 : 16) : dirty) & 0x5b) == 18
                && activeComposer.isSkipping()) {
            activeComposer.skipToGroupEnd();
        } else {
            // All four size arguments are 95, so the card is pinned to a square 95 on each side.
            float cardSize = 95;
            layout.FillModifier fill = Sizes.DEFAULT_FILL;
            ui.UiModifier sizeModifier = new SizeModifier(cardSize, cardSize, cardSize, cardSize);
            float cardPadding = 6;
            // The padding of 6 is applied before the border of width 4, so the border is drawn
            // inside the padded area. Its colour follows borderVisible, with 5 percent rounded
            // corners.
            ui.UiModifier borderedModifier = support.ComposeSupport.border(sizeModifier.then(new PaddingModifier(cardPadding,
                    cardPadding, cardPadding, cardPadding)), 4,
                    gameCard.borderVisible ? BorderColors.SELECTED
                    : BorderColors.NORMAL,
                    shapes.RoundedShapes.percent(5));
            // The click lambda is remembered and rebuilt only when onClick or gameCard changed, or
            // when nothing has been stored yet. Otherwise the stored instance is reused across
            // recompositions.
            activeComposer.startReplaceableGroup(511388516);
            boolean invalid = activeComposer.changed(onClick)
                    | activeComposer.changed(gameCard);
            Object remembered = activeComposer.rememberedValue();
            if (invalid || remembered
                    == runtime.ComposeContext.Markers.EMPTY) {
                final class CardClickAction extends Lambda
                        implements kotlin.jvm.functions.Function0 {
                    @Override
                    public final Object invoke() {
                        onClick.invoke(gameCard);
                        return Unit.INSTANCE;
                    }

                    public CardClickAction() {
                        super(0);
                    }
                }
                // The new lambda captures the current onClick and gameCard and is stored so later
                // passes can reuse it.
                remembered = new CardClickAction();
                activeComposer.updateRememberedValue(remembered);
            }
            int alphaFlag = 0;
            // This closes the replaceable group opened before the remember step, and it must be
            // closed before any further modifiers are built.
            activeComposer.endGroup(false);
            kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) remembered;
            Checks.checkParameter("$this$clickable", borderedModifier);
            Checks.checkParameter("onClick", clickAction);
            // The click handler is added on top of the bordered modifier, so the whole padded and
            // bordered square reacts to taps.
            ui.UiModifier clickableModifier = ui.ComposedModifiers.composed(borderedModifier,
                    new foundation.ClickableFactory(true, null, null, clickAction));
            float alpha;
            if (gameCard.removed) {
                alpha = 0.3F;
            } else {
                alpha = 1.0F;
            }
            Checks.checkParameter("<this>", clickableModifier);
            // alphaFlag is 0, so this picks the graphics layer only when alpha is not 1. A removed
            // card gets alpha 0.3, so the expression gives 0 and the image is drawn at 30 percent
            // opacity. A card still in play keeps the clickable modifier unchanged.
            ui.UiModifier imageModifier = (alpha == 1.0F ? 1 : alphaFlag) == 0
                    ? composeutil.ComposeFunctions.graphicsLayer(clickableModifier, 0.0F,
                    0.0F, alpha, null, true, 61435) : clickableModifier;
            // The painter is loaded from the card's drawable id with no content description.
            Image.render(support.ComposeSupport.painterResource(gameCard.image,
                    activeComposer), null, imageModifier, null, null, 0.0F, null, activeComposer, 56, 120);
        }
        RestartScope restartScope = activeComposer.endRestartGroup();
        // When the runtime returns a scope, the restarter is attached so this card can be
        // recomposed alone with the same card and callback.
        if (restartScope != null) {
            final class GameCardRestarter extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object forceArg) {
                    runtime.ComposeContext nextComposer = (runtime.ComposeContext) composerArg;
                    ((Number) forceArg).intValue();
                    // Setting bit 1 in the flags on restart marks the call as a recomposition of
                    // an existing call rather than a fresh one.
                    int flags = changed | 1;
                    GameKt.GameCard(gameCard, onClick, nextComposer, flags);
                    return Unit.INSTANCE;
                }

                public GameCardRestarter() {
                    super(2);
                }
            }
            restartScope.updateScope(new GameCardRestarter());
        }
    }

    /**
     * Resolves the view model, starts the round once, and lays out the background and card grid
     * inside a full-size box.
     */
    public static final void GameScreen(GameViewModel viewModel,
            runtime.ComposeContext composer, int changed,
            int defaults) {
        runtime.ActiveComposer activeComposer = composer.startRestartGroup(441746656);
        // Bit 1 of defaults means the caller omitted viewModel and the default should be used.
        int useDefault = defaults & 1;
        GameViewModel screenViewModel;
        // The body is skipped only when the default is in use, bits 1 and 8 of the adjusted flags
        // are clear, and the composer is skipping. In that case the given viewModel is kept.
        if (useDefault == 1 && ((useDefault != 0 ? changed | 2 : changed) & 0xb) == 2
                && activeComposer.isSkipping()) {
            activeComposer.skipToGroupEnd();
            screenViewModel = viewModel;
        } else {
            activeComposer.startDefaults();
            // On a restart, where bit 1 of changed is set, and with defaults still valid, the view
            // model resolved in the earlier pass is reused and no new lookup happens.
            if ((changed & 1) != 0 && !activeComposer.defaultsInvalid()) {
                activeComposer.skipToGroupEnd();
                screenViewModel = viewModel;
            } else if (useDefault != 0) {
                activeComposer.startReplaceableGroup(1729797275);
                // The default comes from the nearest ViewModelStoreOwner, and composition fails
                // with IllegalStateException when there is none.
                ViewModelStoreOwner owner = viewmodel.ViewModelOwners.current(activeComposer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                androidx.lifecycle.viewmodel.CreationExtras creationExtras;
                // The creation extras come from the owner's default factory when it has one,
                // otherwise they are empty.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    creationExtras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                    Checks.checkExpression("{\n        viewModelStore\u2026ModelCreationExtras\n    }",
                            creationExtras);
                } else {
                    creationExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
                // Creates or fetches the GameViewModel scoped to that owner.
                ViewModel created = shared.ViewModels.create(GameViewModel.class,
                        owner, creationExtras, activeComposer);
                activeComposer.endGroup(false);
                screenViewModel = (GameViewModel) created;
            } else {
                screenViewModel = viewModel;
            }
            activeComposer.endDefaults();
            // Reading the collected state inside GridContent means the grid is rebuilt when the
            // state flow emits.
            runtime.ObservedState state = shared.StateBridges.collectAsState(screenViewModel.state,
                    activeComposer);
            // This final copy lets the effect and grid lambdas capture the resolved view model.
            GameViewModel currentViewModel = screenViewModel;
            @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.fenladex.ui.game_screen.GameKt$GameScreen$1", f = "Game.kt", l = {}, m = "invokeSuspend")
            final class GameScreenStartEffect extends kotlin.coroutines.jvm.internal.SuspendLambda
                    implements kotlin.jvm.functions.Function2<Object, Object, Object> {
                @Override
                public final Object invokeSuspend(Object result) {
                    kotlin.ResultKt.throwOnFailure(result);
                    GameViewModel gameViewModel = currentViewModel;
                    MutableStateFlow stateFlow = gameViewModel.mutableState;
                    Object previous;
                    GameState current;
                    ArrayList cards;
                    // One card per drawable, indexed by position.
                    do {
                        Object value;
                        previous = value = stateFlow.getValue();
                        current = (GameState) value;
                        Iterable drawables = GameKt.itemDrawables;
                        // The capacity is the drawable count, 12, because the list is a
                        // collection. The value 10 is used only for an iterable of unknown size.
                        cards = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(drawables, 10));
                        int index = 0;
                        for (Object drawable : drawables) {
                            int nextIndex = index + 1;
                            // This guard throws once the index has wrapped negative past
                            // Integer.MAX_VALUE.
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            int drawableId = ((Number) drawable).intValue();
                            // The index becomes the card's position and id, so the cards get ids 0
                            // through 11 in drawable order. Both boolean flags start false.
                            cards.add(new GameCard(index, drawableId, false, false));
                            index = nextIndex;
                        }
                    } while (!stateFlow.compareAndSet(previous,
                            GameState.copy$default(current, cards, null, false, 6)));
                    // Each loop rebuilds its value from the latest state and retries when
                    // compareAndSet fails because another writer changed the flow in between.
                    Object previousWithCards;
                    GameState withCards;
                    ArrayList pickedIds;
                    // Ids of three randomly chosen cards.
                    do {
                        Object value;
                        previousWithCards = value = stateFlow.getValue();
                        withCards = (GameState) value;
                        List<GameCard> allCards = withCards.gameCards;
                        Checks.checkParameter("<this>", allCards);
                        List shuffled = CollectionsKt.toMutableList(allCards);
                        // The shuffle works on a copy, so the stored card order is untouched and
                        // only the picked ids depend on it.
                        Collections.shuffle(shuffled);
                        // With 12 cards this yields three distinct cards, and with fewer than
                        // three cards it yields all of them.
                        Iterable picked = CollectionsKt.take(shuffled, 3);
                        pickedIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(picked, 10));
                        for (GameCard card : (Iterable<GameCard>) picked) {
                            pickedIds.add(Integer.valueOf(card.idx));
                        }
                    } while (!stateFlow.compareAndSet(previousWithCards,
                            GameState.copy$default(withCards, null, pickedIds, false, 5)));
                    // The round coroutine runs in the view model scope, not the composition, so it
                    // is not cancelled when this effect leaves composition.
                    support.ComposeSupport.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(gameViewModel),
                            null, 0, new GameRoundCoroutine(gameViewModel, null), 3);
                    return Unit.INSTANCE;
                }

                @Override
                public final Object invoke(Object scope, Object continuation) {
                    return ((GameScreenStartEffect) (Object) create((CoroutineScope) scope,
                            (kotlin.coroutines.Continuation) continuation))
                            .invokeSuspend(Unit.INSTANCE);
                }

                public GameScreenStartEffect(
                        kotlin.coroutines.Continuation<? super GameScreenStartEffect> continuation) {
                    super(2, (kotlin.coroutines.Continuation) continuation);
                }

                @Override
                public final kotlin.coroutines.Continuation<Unit> create(Object value,
                        kotlin.coroutines.Continuation<?> continuation) {
                    return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new GameScreenStartEffect((kotlin.coroutines.Continuation) continuation);
                }
            }
            // The key is the constant Unit, so it never changes between recompositions and the
            // start logic does not run again because of a key change.
            Effects.launchedEffect(Unit.INSTANCE,
                    new GameScreenStartEffect(null), activeComposer);
            // The box fills the screen and aligns its children to the top start.
            ui.UiModifier boxModifier = Sizes.fillMaxSize();
            ui.ContentAlignment alignment = ui.Alignments.Presets.TOP_START;
            activeComposer.startReplaceableGroup(733328855);
            MeasureRules measurePolicy = layout.BoxLayout.rememberMeasurePolicy(alignment,
                    activeComposer);
            activeComposer.startReplaceableGroup(-1323940314);
            unit.DensityValue density = (unit.DensityValue) activeComposer.consume(CompositionLocalsKt.LocalDensity);
            unit.DirectionValue layoutDirection = (unit.DirectionValue) activeComposer.consume(CompositionLocalsKt.LocalLayoutDirection);
            ViewConfiguration viewConfiguration = (ViewConfiguration) activeComposer.consume(CompositionLocalsKt.LocalViewConfiguration);
            NodeFactory constructor = node.UiNode.Companion.CONSTRUCTOR;
            lambdas.ContentFunction materializer = support.ComposeSupport.materializerOf(boxModifier);
            // The node can be created only under the expected applier, and any other applier fails
            // here.
            if (!(activeComposer.applier instanceof runtime.NodeApplier)) {
                composeutil.ComposeFunctions.invalidApplier();
                throw null;
            }
            activeComposer.startReusableNode();
            // A new node is created on first insertion, and later passes reuse the existing node.
            if (activeComposer.inserting) {
                activeComposer.createNode(constructor);
            } else {
                activeComposer.useNode();
            }
            activeComposer.reusing = false;
            // The measure policy, density, layout direction and view configuration are written to
            // the node, with values taken from composition locals just above.
            support.ComposeSupport.setNodeProperty(activeComposer, measurePolicy,
                    node.UiNode.Companion.SET_MEASURE_POLICY);
            support.ComposeSupport.setNodeProperty(activeComposer, density,
                    node.UiNode.Companion.SET_DENSITY);
            support.ComposeSupport.setNodeProperty(activeComposer, layoutDirection,
                    node.UiNode.Companion.SET_LAYOUT_DIRECTION);
            support.ComposeSupport.setNodeProperty(activeComposer, viewConfiguration,
                    node.UiNode.Companion.SET_VIEW_CONFIGURATION);
            activeComposer.enableReusing();
            // The box modifier is applied to the node before its children are emitted.
            materializer.invoke(new SkippableUpdate<>(activeComposer), activeComposer, 0);
            activeComposer.startReplaceableGroup(2058660585);
            activeComposer.startReplaceableGroup(-2137368960);
            measure.ScaleMode crop = measure.ScaleMode.Presets.CROP;
            ui.UiModifier backgroundModifier = Sizes.fillMaxSize();
            // The background is emitted first among the box's children, fills the screen, and is
            // cropped to keep its aspect ratio.
            Image.render(support.ComposeSupport.painterResource(game.dilemaure.wildmaneuvres.R.drawable.bg,
                    activeComposer), null, backgroundModifier, null, crop, 0.0F, null, activeComposer, 25016, 104);
            // There is 15 padding on every side of the grid content, and spacing is set to
            // SPACE_EVENLY on both axes.
            float gridPadding = 15;
            ContentPadding contentPadding = new ContentPadding(gridPadding, gridPadding, gridPadding, gridPadding);
            ui.UiModifier gridModifier = Sizes.fillMaxWidth();
            layout.AxisArrangement spacing = layout.Arrangements.SPACE_EVENLY;
            // Emits one grid item per card in the current state, each built by CardItemContent
            // from that card and the view model.
            final class GridContent extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object scopeArg) {
                    lazygrid.GridScope gridScope = (lazygrid.GridScope) scopeArg;
                    Checks.checkParameter("$this$LazyVerticalGrid", gridScope);
                    // The list is read from the collected state each time the grid content runs,
                    // not from a copy captured earlier.
                    for (GameCard card : ((GameState) ((ValueState) state)
                            .getValue()).gameCards) {
                        gridScope.item(null, null, null,
                                composeruntime.ComposableLambdas.composableLambdaInstance(-1211954147,
                                new CardItemContent(card, currentViewModel), true));
                    }
                    return Unit.INSTANCE;
                }

                public GridContent() {
                    super(1);
                }
            }
            lazygrid.LazyGrids.verticalGrid(new lazygrid.GridColumns.Fixed(),
                    gridModifier, null, contentPadding, false, spacing, spacing, null, false, new GridContent(), activeComposer,
                    1772592, 404);
            // These calls close the groups in reverse order of opening. The third call closes the
            // node, and unbalanced calls would corrupt the composition's group structure.
            activeComposer.endGroup(false);
            activeComposer.endGroup(false);
            activeComposer.endGroup(true);
            activeComposer.endGroup(false);
            activeComposer.endGroup(false);
        }
        // As in GameCard, a returned scope gets a restarter for this screen.
        RestartScope restartScope = activeComposer.endRestartGroup();
        if (restartScope != null) {
            // The restarter captures the resolved view model, so a restart passes it back in and
            // the bit 1 path above reuses it.
            GameViewModel restartViewModel = screenViewModel;
            final class GameScreenRestarter extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object forceArg) {
                    runtime.ComposeContext nextComposer = (runtime.ComposeContext) composerArg;
                    ((Number) forceArg).intValue();
                    // The original defaults are passed back unchanged, so a restart keeps the same
                    // choice about using the default view model.
                    int flags = changed | 1;
                    int defaultFlags = defaults;
                    GameKt.GameScreen(restartViewModel, nextComposer, flags, defaultFlags);
                    return Unit.INSTANCE;
                }

                public GameScreenRestarter() {
                    super(2);
                }
            }
            restartScope.updateScope(new GameScreenRestarter());
        }
    }
}
