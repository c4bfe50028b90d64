/*
 * Renders the body of a settings card: a tab bar over four labels, then the controls for the
 * selected tab. The selected tab, the profile fields and the status note live in MutableState
 * holders passed in by the caller, so their values outlive each run of this lambda. Each edit
 * callback and action handler is kept in the composer's remembered slots and is rebuilt only when
 * its keys change. The Profile, Status and Look branches each open a replace group and return
 * early once it is closed. Any other tab value falls through to the account section, and layout
 * nodes opened inline must be closed in reverse order.
 */
package app.nexus.chat;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutsKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.Compiled;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.nexus.User;

import java.util.List;

import app.serialization.ServiceFactory;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import navigation.TabBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;

public final class SettingsContent implements Function3 {
    public final User user;
    public final Palette colors;
    public final SocialStore viewModel;
    public final Function0 onLogout;
    /**
     * Holds the label of the selected tab; it is both shown in the tab bar and used to pick the
     * branch rendered below it.
     */
    public final MutableState selectedTab;
    /**
     * Holds the name, pronouns and bio field text for the Profile tab; Save is enabled only while
     * the name text is not blank.
     */
    public final MutableState nameState;
    public final MutableState pronounsState;
    public final MutableState bioState;
    /**
     * Holds the status note text edited on the Status tab.
     */
    public final MutableState noteState;

    public SettingsContent(User user, Palette colors, SocialStore viewModel, Function0 onLogout, MutableState selectedTab, MutableState nameState, MutableState pronounsState, MutableState bioState, MutableState noteState) {
        this.user = user;
        this.colors = colors;
        this.viewModel = viewModel;
        this.onLogout = onLogout;
        this.selectedTab = selectedTab;
        this.nameState = nameState;
        this.pronounsState = pronounsState;
        this.bioState = bioState;
        this.noteState = noteState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changedBits) {
        ColumnScope cardScope = (ColumnScope) scope;
        I.p_2 composer0 = (I.p_2) composer;
        int bits = ((Number) changedBits).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // When the change bits report the card scope and inputs unchanged and the composer is
        // skipping, the whole card body is left as already composed.
        if ((bits & 0x11) == 16 && composer0.getSkipping()) {
            composer0.skipToGroupEnd();
        } else {
            // These labels must match the strings tested in the dispatch below; any label that
            // matches none of them, such as "Account", renders the account section.
            List tabs = CollectionsKt.listOf(new String[]{"Profile", "Status", "Look", "Account"});
            MutableState selectedTabState = selectedTab;
            String selectedTabValue = (String) selectedTabState.getValue();
            // The tab setter is remembered without keys, so it is built only when the slot is
            // empty and the same instance is handed to TabBar on every later recomposition.
            composer0.startReplaceGroup(1092042059);
            Object tabCallbackRaw = composer0.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (tabCallbackRaw == empty) {
                tabCallbackRaw = new StateSetter(selectedTabState, 9);
                composer0.updateRememberedValue(tabCallbackRaw);
            }
            Function1 onTabSelected = (Function1) tabCallbackRaw;
            composer0.endReplaceGroup();
            TabBarKt.TabBar(tabs, selectedTabValue, onTabSelected, composer0, 390);
            // Read again after TabBar, so the branch follows the state's current value.
            String tab = (String) selectedTabState.getValue();
            // Tab dispatch by the hash codes of "Status", "Look" and "Profile"; anything else shows the account tab
            int hash = tab.hashCode();
            User user = this.user;
            Modifier.Companion modifier = Modifier.Companion;
            Palette colors = this.colors;
            SocialStore viewModel = this.viewModel;
            // Each hash match is confirmed with equals, because distinct strings can share a hash;
            // a string with the "Profile" hash that is not "Profile" fails the check and falls
            // through to the account section. For example "Look" fails the first test, passes the
            // second and then equals("Look").
            if (hash != -1808614382) {
                if (hash != 2374335) {
                    if (hash == 1355227529 && tab.equals("Profile")) {
                        // Each branch uses its own group key and closes the group before
                        // returning, so switching tabs replaces the previous branch's slots
                        // instead of reusing them.
                        composer0.startReplaceGroup(-506340545);
                        Alignment.Vertical alignment = Alignment.CenterVertically;
                        // Builds a row node inline: create it while inserting or reuse the
                        // existing one, then apply measure policy, composition locals, compound
                        // key hash and modifier in that order.
                        RowMeasurePolicy measurePolicy = new RowMeasurePolicy(Arrangement.Start, alignment);
                        int compoundKeyHash = composer0.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer0.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer0, modifier);
                        Function0 constructor = ComposeUiNode.Constructor;
                        composer0.startReusableNode();
                        if (composer0.getInserting()) {
                            composer0.createNode(constructor);
                        } else {
                            composer0.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                        I.d_2.R(composer0, setMeasurePolicy, measurePolicy);
                        Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
                        I.d_2.R(composer0, setLocalMap, localMap);
                        Function2 setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
                        // The key hash is written only on first insertion or when the remembered
                        // value differs, avoiding a rewrite on every recomposition.
                        if (composer0.getInserting() || !Intrinsics.areEqual(composer0.rememberedValue(), compoundKeyHash)) {
                            C.j_2.p(compoundKeyHash, composer0, compoundKeyHash, setCompositeKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.SetModifier;
                        I.d_2.R(composer0, setModifier, materialized);
                        // The avatar is passed size 56 and sits at the start of the row, followed
                        // by a 12-wide spacer before the name column.
                        AvatarKt.UserAvatar(user, 56, null, null, composer0, 48, 12);
                        LayoutsKt.Spacer(androidx.compose.foundation.layout.SizeKt.width(modifier, 12));
                        // A column node nested inside the row holds the name over the username; it
                        // reuses the row's node constructor and setters.
                        ColumnMeasurePolicy columnMeasurePolicy = new ColumnMeasurePolicy(Arrangement.Top, Alignment.Start);
                        int compoundKeyHash2 = composer0.getCompoundKeyHash();
                        CompositionLocalMap localMap2 = composer0.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifierKt.materializeModifier(composer0, modifier);
                        composer0.startReusableNode();
                        if (composer0.getInserting()) {
                            composer0.createNode(constructor);
                        } else {
                            composer0.useNode();
                        }
                        I.d_2.R(composer0, setMeasurePolicy, columnMeasurePolicy);
                        I.d_2.R(composer0, setLocalMap, localMap2);
                        if (composer0.getInserting() || !Intrinsics.areEqual(composer0.rememberedValue(), compoundKeyHash2)) {
                            C.j_2.p(compoundKeyHash2, composer0, compoundKeyHash2, setCompositeKeyHash);
                        }
                        I.d_2.R(composer0, setModifier, materialized2);
                        String displayName = user.getShownName();
                        long titleColor = colors.text;
                        // The display name goes out in the title color at 17sp and SemiBold; the
                        // username on the next line goes in the muted color at 13sp.
                        F.Y_2.b(displayName, null, titleColor, TextUnitKt.getSp(17), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer0, 199680, 0, 131026);
                        F.Y_2.b(user.username, null, colors.muted, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer0, 3072, 0, 131058);
                        // The first endNode closes the column and the second the row; swapping or
                        // dropping one would attach the fields below to the wrong parent.
                        composer0.endNode();
                        composer0.endNode();
                        MutableState nameStateLocal = nameState;
                        String nameValue = (String) nameStateLocal.getValue();
                        composer0.startReplaceGroup(1092058485);
                        Object nameCallbackRaw = composer0.rememberedValue();
                        if (nameCallbackRaw == empty) {
                            nameCallbackRaw = new StateSetter(nameStateLocal, 10);
                            composer0.updateRememberedValue(nameCallbackRaw);
                        }
                        Function1 nameCallback = (Function1) nameCallbackRaw;
                        composer0.endReplaceGroup();
                        String currentName = user.displayName;
                        // The fourth argument, like "they/them" for pronouns, here carries the
                        // user's stored display name, or an empty string when it is null.
                        AvatarKt.LabeledTextField("Name", nameValue, nameCallback, currentName == null ? "" : currentName, false, false, 0, null, composer0, 390, 240);
                        MutableState pronounsStateLocal = pronounsState;
                        String pronounsValue = (String) pronounsStateLocal.getValue();
                        composer0.startReplaceGroup(1092061401);
                        Object pronounsCallbackRaw = composer0.rememberedValue();
                        if (pronounsCallbackRaw == empty) {
                            pronounsCallbackRaw = new StateSetter(pronounsStateLocal, 11);
                            composer0.updateRememberedValue(pronounsCallbackRaw);
                        }
                        Function1 pronounsSetter = (Function1) pronounsCallbackRaw;
                        composer0.endReplaceGroup();
                        AvatarKt.LabeledTextField("Pronouns", pronounsValue, pronounsSetter, "they/them", false, false, 0, null, composer0, 3462, 240);
                        MutableState bioStateLocal = bioState;
                        String bioValue = (String) bioStateLocal.getValue();
                        composer0.startReplaceGroup(1092063797);
                        Object bioCallbackRaw = composer0.rememberedValue();
                        if (bioCallbackRaw == empty) {
                            bioCallbackRaw = new StateSetter(bioStateLocal, 12);
                            composer0.updateRememberedValue(bioCallbackRaw);
                        }
                        Function1 bioSetter = (Function1) bioCallbackRaw;
                        composer0.endReplaceGroup();
                        AvatarKt.LabeledTextField("Bio", bioValue, bioSetter, "A little about you", false, false, 0, null, composer0, 200070, 208);
                        F.Y_2.b("Pictures and banners: imagehost.example", null, colors.muted, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer0, 3078, 0, 131058);
                        FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
                        // Computed from the live name state on each recomposition; for example "
                        // " is blank, so Save is disabled until a visible character is typed.
                        boolean canSave = !StringsKt.isBlank((String) nameStateLocal.getValue());
                        composer0.startReplaceGroup(1092072016);
                        // The save handler is rebuilt when the view model instance changes or the
                        // slot is empty; it receives the three state holders themselves rather
                        // than their current strings.
                        boolean changedFlag = composer0.changedInstance(viewModel);
                        Object saveHandler = composer0.rememberedValue();
                        if (changedFlag || saveHandler == empty) {
                            saveHandler = new ActionClickHandler(viewModel, nameStateLocal, pronounsStateLocal, bioStateLocal, 4);
                            composer0.updateRememberedValue(saveHandler);
                        }
                        Function0 onSave = (Function0) saveHandler;
                        composer0.endReplaceGroup();
                        AvatarKt.LabelButton("Save", fillWidth, 0L, canSave, onSave, composer0, 54, 4);
                        // Closes the Profile group opened above before the early return.
                        composer0.endReplaceGroup();
                        return Unit.INSTANCE;
                    }
                } else if (tab.equals("Look")) {
                    composer0.startReplaceGroup(-504051939);
                    float noPadding = 0;
                    // The zero start padding is passed explicitly, so the header lines up with the
                    // flow rows below it.
                    AvatarKt.SectionHeader("Theme", androidx.compose.foundation.layout.PaddingKt.padding(modifier, noPadding, 0.0F, 0.0F, 0.0F), composer0, 54, 0);
                    float gap = 10;
                    // Items are spaced 10 apart on both axes and the item and line limits are
                    // Integer.MAX_VALUE, so the row wraps freely; the first argument to
                    // ThemeSettingsContent is 0 after the Theme header and 1 after the Accent
                    // header.
                    LayoutsKt.FlowRow(modifier, Arrangement.INSTANCE.spacedBy(gap), Arrangement.INSTANCE.spacedBy(gap), Integer.MAX_VALUE, Integer.MAX_VALUE, null, Compiled.scoped(ComposableLambdaKt.rememberComposableLambda(-1750954919, true, new ThemeSettingsContent(0, colors, viewModel), composer0, 0)));
                    AvatarKt.SectionHeader("Accent", androidx.compose.foundation.layout.PaddingKt.padding(modifier, noPadding, 0.0F, 0.0F, 0.0F), composer0, 54, 0);
                    LayoutsKt.FlowRow(modifier, Arrangement.INSTANCE.spacedBy(gap), Arrangement.INSTANCE.spacedBy(gap), Integer.MAX_VALUE, Integer.MAX_VALUE, null, Compiled.scoped(ComposableLambdaKt.rememberComposableLambda(1434645264, true, new ThemeSettingsContent(1, colors, viewModel), composer0, 0)));
                    composer0.endReplaceGroup();
                    return Unit.INSTANCE;
                }
            } else if (tab.equals("Status")) {
                composer0.startReplaceGroup(-505171814);
                // A missing availability is treated as "online", so the Online row shows as
                // selected.
                String status = user.availability;
                if (status == null) {
                    status = "online";
                }
                composer0.startReplaceGroup(1092084840);
                // Each pair is a stored key and its shown label; "dnd" is shown as "Busy". The
                // surrounding group keeps the four rows' slots together across recompositions.
                for (Pair option : (List<Pair>) CollectionsKt.listOf(new Pair[]{new Pair("online", "Online"), new Pair("idle", "Idle"), new Pair("dnd", "Busy"), new Pair("invisible", "Invisible")})) {
                    String key = (String) option.getFirst();
                    String label = (String) option.getSecond();
                    // Exactly one row is selected when the status is one of the four keys; any
                    // other value, such as "away", leaves none selected.
                    boolean selected = status.equals(key);
                    composer0.startReplaceGroup(1092089490);
                    // Both checks are joined with | so each runs every time, keeping the
                    // composer's recorded values in step; the handler is rebuilt when the view
                    // model or this row's key changes.
                    boolean changedFlag = composer0.changedInstance(viewModel) | composer0.changed(key);
                    Object onSelectRaw = composer0.rememberedValue();
                    if (changedFlag || onSelectRaw == empty) {
                        onSelectRaw = new RoomActionHandler(viewModel, key, 0);
                        composer0.updateRememberedValue(onSelectRaw);
                    }
                    Function0 onSelect = (Function0) onSelectRaw;
                    composer0.endReplaceGroup();
                    // Each row gets a remembered composable that receives its key, label and the
                    // current status together with the palette.
                    AvatarKt.ActionRow(selected, onSelect::invoke, null, (Q.a_2) ComposableLambdaKt.rememberComposableLambda(-515455772, true, new ChatPanelContent(key, colors, label, status), composer0, 0), composer0, 3072);
                }
                composer0.endReplaceGroup();
                // The note field and its Save button follow the status rows inside the same Status
                // group.
                MutableState noteStateLocal = this.noteState;
                String noteValue = (String) noteStateLocal.getValue();
                composer0.startReplaceGroup(1092107355);
                Object noteCallbackRaw = composer0.rememberedValue();
                // The note setter is remembered without keys and built only once for this slot.
                if (noteCallbackRaw == empty) {
                    noteCallbackRaw = new StateSetter(noteStateLocal, 13);
                    composer0.updateRememberedValue(noteCallbackRaw);
                }
                Function1 noteSetter = (Function1) noteCallbackRaw;
                composer0.endReplaceGroup();
                AvatarKt.LabeledTextField("Note", noteValue, noteSetter, "What’s up?", false, false, 0, null, composer0, 3462, 240);
                FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
                composer0.startReplaceGroup(1092110616);
                boolean changedFlag = composer0.changedInstance(viewModel);
                Object onSaveRaw = composer0.rememberedValue();
                // The note save handler is rebuilt only when the view model instance changes; it
                // receives the note state holder rather than its text.
                if (changedFlag || onSaveRaw == empty) {
                    onSaveRaw = new SendActionCallback(viewModel, (I.d0_2) noteStateLocal, 2);
                    composer0.updateRememberedValue(onSaveRaw);
                }
                Function0 onSave = (Function0) onSaveRaw;
                composer0.endReplaceGroup();
                AvatarKt.LabelButton("Save", fillWidth, 0L, false, onSave, composer0, 54, 12);
                // Closes the Status group before the early return.
                composer0.endReplaceGroup();
                return Unit.INSTANCE;
            }
            // Reached by "Account" and by any tab value that none of the checks above matched.
            composer0.startReplaceGroup(-501727559);
            F.Y_2.b("Signed in as ".concat(user.username), null, colors.soft, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer0, 3072, 0, 131058);
            // The three links sit in one top-aligned row with 8 between them, built with the same
            // create-or-reuse sequence as the profile row.
            RowMeasurePolicy measurePolicy = new RowMeasurePolicy(Arrangement.INSTANCE.spacedBy(8), Alignment.Top);
            int compoundKeyHash = composer0.getCompoundKeyHash();
            CompositionLocalMap localMap = composer0.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer0, modifier);
            Function0 constructor = ComposeUiNode.Constructor;
            composer0.startReusableNode();
            if (composer0.getInserting()) {
                composer0.createNode(constructor);
            } else {
                composer0.useNode();
            }
            I.d_2.R(composer0, ComposeUiNode.SetMeasurePolicy, measurePolicy);
            I.d_2.R(composer0, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer0.getInserting() || !Intrinsics.areEqual(composer0.rememberedValue(), compoundKeyHash)) {
                C.j_2.p(compoundKeyHash, composer0, compoundKeyHash, setCompositeKeyHash);
            }
            I.d_2.R(composer0, ComposeUiNode.SetModifier, materialized);
            // Each link action is remembered without keys, so a ServiceFactory instance is created
            // once per slot and reused; all three labels use the accent color.
            composer0.startReplaceGroup(-1530129467);
            Object securityRaw = composer0.rememberedValue();
            if (securityRaw == empty) {
                securityRaw = new ServiceFactory(18);
                composer0.updateRememberedValue(securityRaw);
            }
            Function0 securityAction = (Function0) securityRaw;
            composer0.endReplaceGroup();
            AvatarKt.ClickableLabel("Security", null, colors.accent, securityAction, composer0, 3078, 2);
            composer0.startReplaceGroup(-1530126232);
            Object privacyRaw = composer0.rememberedValue();
            if (privacyRaw == empty) {
                privacyRaw = new ServiceFactory(19);
                composer0.updateRememberedValue(privacyRaw);
            }
            Function0 privacyAction = (Function0) privacyRaw;
            composer0.endReplaceGroup();
            AvatarKt.ClickableLabel("Privacy", null, colors.accent, privacyAction, composer0, 3078, 2);
            composer0.startReplaceGroup(-1530122969);
            Object termsRaw = composer0.rememberedValue();
            if (termsRaw == empty) {
                termsRaw = new ServiceFactory(20);
                composer0.updateRememberedValue(termsRaw);
            }
            Function0 termsAction = (Function0) termsRaw;
            composer0.endReplaceGroup();
            AvatarKt.ClickableLabel("Terms", null, colors.accent, termsAction, composer0, 3078, 2);
            // Closes the link row, so the version text and Logout button stack below it instead of
            // joining it.
            composer0.endNode();
            // Installed version name; a lookup failure leaves the version empty
            Object fallback = null;
            Object versionName;
            try {
                // A context that is still null raises an uninitialized-property exception here,
                // which the catch below turns into a failure result like any lookup error.
                Context context = UrlLauncher.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                PackageManager packageManager = context.getPackageManager();
                Context context2 = UrlLauncher.context;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                versionName = packageManager.getPackageInfo(context2.getPackageName(), 0).versionName;
            } catch (Throwable error) {
                versionName = ResultKt.createFailure(error);
            }
            // A failure result is replaced by null; a null version name from the package info also
            // ends up empty, giving "Nexus  · Android" with two spaces.
            String version = (String) (!(versionName instanceof Result.Failure) ? versionName : fallback);
            String versionLabel = "Nexus " + (version == null ? "" : version) + " \u00b7 Android";
            F.Y_2.b(versionLabel, null, colors.muted, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer0, 3072, 0, 131058);
            FillElement fillWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            long dangerColor = StatusColors.DANGER_COLOR;
            composer0.startReplaceGroup(1092214746);
            Function0 onLogout = this.onLogout;
            // The logout handler is rebuilt when either the logout callback or the view model
            // instance changes, and is handed both.
            boolean changedFlag = composer0.changed(onLogout) | composer0.changedInstance(viewModel);
            Object logoutRaw = composer0.rememberedValue();
            if (changedFlag || logoutRaw == empty) {
                logoutRaw = new NavigateHomeAction(onLogout::invoke, viewModel);
                composer0.updateRememberedValue(logoutRaw);
            }
            Function0 logoutAction = (Function0) logoutRaw;
            composer0.endReplaceGroup();
            // The Logout button spans the full width and uses the danger color.
            AvatarKt.LabelButton("Logout", fillWidth, dangerColor, false, logoutAction, composer0, 438, 8);
            // Closes the account group; every path through the dispatch closes exactly the one
            // group it opened.
            composer0.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
