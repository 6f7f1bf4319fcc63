/*
 * Tests the scene controller, mostly by pressing keys on a started game and then reading the
 * player, the general purpose registers and the widgets. ProgramRegisters and the player provider
 * hold static state, so every test begins with Fixture.game or Fixture.started, which reset the
 * index, flags, slot list and player. The tests cover choosing a scene with left and right, select
 * and its register blocks, playing a scene or the popup, the end of a scene, choosing the audio,
 * the slot type table and the French reload rule.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;

import org.bluray.system.RegisterAccess;
import org.junit.Test;

public class SceneControllerTest {

    /**
     * Read through the same provider that Fixture resets, so the assertions see what the scene
     * hands to it.
     */
    private final PlaybackHost player = PlayerProvider.getProvider();

    @Test
    public void leftAndRightSelectAScene() {
        Game game = Fixture.started(0);
        // One press right moves from scene 0 to scene 1. Indicator 1 then takes state 2, indicator
        // 0 state 1, and register 101, the second register of the first block, reads -1.
        Fixture.key(game, KeyEvent.VK_RIGHT);
        assertEquals(1, game.getScene().getCurrentIndex());
        assertEquals(2, ((Indicator) game.handler.chapters.items[1]).state);
        assertEquals(1, ((Indicator) game.handler.chapters.items[0]).state);
        assertSame(game.menu.items.get(1), game.menu.getCurrent());
        assertEquals(-1, Fixture.gpr(101));
        assertFalse(game.subtitles.visible);
        assertEquals(1, game.subtitles.getCount());
        // Two presses left from scene 1 go past 0 and wrap to scene 3.
        Fixture.key(game, KeyEvent.VK_LEFT);
        Fixture.key(game, KeyEvent.VK_LEFT);
        assertEquals(3, game.getScene().getCurrentIndex());
    }

    @Test
    public void selectResetsBothSlotsAndRestoresTheFocusDirectOrNot() {
        Game game = Fixture.started(0);
        SceneController scene = game.getScene();
        scene.slots[0].setX(5);
        scene.slots[0].setFocused(true);
        scene.slots[1].setX(6);
        game.setScrollY(40);
        // Not direct: both slots lose their saved x. The game keeps lastX 0 and the scroll 40 set
        // before, and the list ends down.
        scene.select(false, 1);
        assertEquals(0, scene.slots[0].getX());
        assertEquals(0, scene.slots[1].getX());
        assertEquals(0, game.lastX);
        assertEquals(40, game.lastY);
        assertTrue(scene.getListController().isDown());

        // After activate(true) the scene is direct, so lastX comes from the player's focus y of 12
        // and lastY from the register set's position of 30, and the list is not down.
        ProgramRegisters.getRegisterSet().setPosition(30);
        player.setFocusY(12);
        player.setFocused(true);
        scene.activate(true);
        scene.select(false, 2);
        assertEquals(12, game.lastX);
        assertEquals(30, game.lastY);
        assertFalse(scene.getListController().isDown());
    }

    @Test
    public void selectClearsTheRegisterBlocksOnlyInModes0And2() {
        // In each mode, select with false leaves register 107, the second register of block 1, at
        // 5. Select with true resets it to -1 except in mode 1, and in all three modes it sets the
        // pending flag.
        for (int mode = 0; mode < 3; mode++) {
            SceneController scene = Fixture.started(mode).getScene();
            RegisterAccess.getInstance().setGPR(107, 5);
            scene.select(false, 0);
            assertEquals(5, Fixture.gpr(107));
            scene.select(true, 1);
            assertEquals(mode == 1 ? 5 : -1, Fixture.gpr(107));
            assertTrue(ProgramRegisters.isPending());
        }
    }

    @Test
    public void enterPlaysTheSceneAndTheMenu() {
        Game game = Fixture.started(0);
        SceneController scene = game.getScene();
        Fixture.key(game, KeyEvent.VK_RIGHT);
        // Enter after right plays slot 1, shows it and hides slot 0, and writes 0 to register 107.
        // It also gives the menu to the player, with selection 1 in both the menu and the
        // controls.
        Fixture.key(game, KeyEvent.VK_ENTER);
        assertSame(scene.slots[1].getPlayable(), player.getCurrentPlayable());
        assertTrue(scene.slots[1].isVisible());
        assertFalse(scene.slots[0].isVisible());
        assertEquals(0, Fixture.gpr(107));
        assertSame(game.menu, player.getCurrentMedia());
        assertEquals(1, game.menu.selection);
        assertEquals(1, game.controls.selection);
    }

    @Test
    public void activateCommitsThePopupWhenAReloadIsDueAndPauseLetsOnlyEnterThrough() {
        // Mode 1 built without the xlet: onUpdate before enterScene gives the player no media and
        // sets the handler mode to 2.
        Game game = Fixture.game(1);
        SceneController scene = game.getScene();
        scene.onUpdate();
        assertNull(player.getCurrentMedia());
        assertEquals(2, game.handler.mode);

        scene.enterScene();
        scene.activate(2);
        assertSame(scene.slots[2].getPlayable(), player.getCurrentPlayable());
        scene.onUpdate();
        assertEquals(2, game.menu.index);
        assertSame(game.menu, player.getCurrentMedia());
        // With a reload due, activate(3) plays the popup instead of slot 3, clears the reload flag
        // and keeps scene 2 current.
        ProgramRegisters.setDirty(true);
        scene.activate(3);
        assertSame(scene.getPopup().getPlayable(), player.getCurrentPlayable());
        assertFalse(ProgramRegisters.needsReload());
        assertEquals(2, scene.getCurrentIndex());

        // Pause sets handler mode 0. In that mode right leaves the scene unchanged, and Enter
        // brings mode 2 back with slot 2 playing.
        Fixture.key(game, KeyEvent.VK_PAUSE);
        assertEquals(0, game.handler.mode);
        Fixture.key(game, KeyEvent.VK_RIGHT);
        assertEquals(2, scene.getCurrentIndex());
        Fixture.key(game, KeyEvent.VK_ENTER);
        assertEquals(2, game.handler.mode);
        assertSame(scene.slots[2].getPlayable(), player.getCurrentPlayable());
    }

    @Test
    public void enterLogsThePopupWhenItPlaysInsteadOfTheScene() {
        Game game = Fixture.started(0);
        DebugOverlay.ensureInstance();
        DebugOverlay.instance.setFlags(1);
        // After Up, Enter is expected to log a " play 0" line. After right and left, Enter logs a
        // popup line with no play line, and the popup's playback becomes current.
        Fixture.key(game, KeyEvent.VK_UP);
        assertTrue(Fixture.capture(() -> Fixture.key(game, KeyEvent.VK_ENTER))[0].contains(" play 0"));
        Fixture.key(game, KeyEvent.VK_RIGHT);
        Fixture.key(game, KeyEvent.VK_LEFT);
        String out = Fixture.capture(() -> Fixture.key(game, KeyEvent.VK_ENTER))[0];
        assertTrue(out.contains(" popup") && !out.contains("play"));
        assertSame(game.getScene().getPopup().getPlayable(), player.getCurrentPlayable());
    }

    @Test
    public void theEndOfAScenePlaysTheNextOne() {
        Game game = Fixture.started(0);
        SceneController scene = game.getScene();
        // End marks slot 0's playback ended and plays slot 1. Three more ends go to 2, to 3 and
        // back to 0.
        Fixture.key(game, KeyEvent.VK_END);
        assertTrue(scene.slots[0].getPlayable().isEnded());
        assertEquals(1, scene.getCurrentIndex());
        assertSame(scene.slots[1].getPlayable(), player.getCurrentPlayable());
        Fixture.key(game, KeyEvent.VK_END);
        Fixture.key(game, KeyEvent.VK_END);
        Fixture.key(game, KeyEvent.VK_END);
        assertEquals(0, scene.getCurrentIndex());
        // Stop leaves the player with no playable and drops slot 0's playback.
        Fixture.key(game, KeyEvent.VK_STOP);
        assertNull(player.getCurrentPlayable());
        assertNull(scene.slots[0].getPlayable());
    }

    @Test
    public void upAndDownChooseTheAudioThatTheOverlayShows() {
        Game game = Fixture.started(0);
        // Up picks French, marks a reload and enables the options screen with audio indicator 1
        // lit. Two presses down then reach German, which lights indicator 4 and darkens 1.
        Fixture.key(game, KeyEvent.VK_UP);
        assertEquals(Language.FRENCH, game.getLanguage());
        assertTrue(ProgramRegisters.needsReload());
        assertTrue(game.handler.options.isEnabled());
        Widget[] indicators = game.handler.options.get("audioIndicators");
        assertEquals(1, ((Indicator) indicators[1]).state);
        assertEquals(0, ((Indicator) indicators[0]).state);
        Fixture.key(game, KeyEvent.VK_DOWN);
        Fixture.key(game, KeyEvent.VK_DOWN);
        assertEquals(Language.GERMAN, game.getLanguage());
        assertEquals(1, ((Indicator) indicators[4]).state);
        assertEquals(0, ((Indicator) indicators[1]).state);
    }

    @Test
    public void findSlotByLanguageDropsFrenchAndParisianFrenchWhilePending() {
        // One slot of type 114 and three audio slots of type 9, with indexes 0 to 2 for the three
        // French variants.
        SceneController scene = Fixture.game(0, new SlotDescriptor[] {
            new SlotDescriptor(114, 0, null),
            new SlotDescriptor(9, 0, Language.FRENCH),
            new SlotDescriptor(9, 1, Language.PARISIAN_FRENCH),
            new SlotDescriptor(9, 2, Language.CANADIAN_FRENCH),
        }).getScene();
        // While pending, a lookup with false returns null for French and Parisian French but finds
        // Canadian French. A lookup with true finds French anyway.
        ProgramRegisters.setForced(true);
        assertNull(scene.findSlotByLanguage(false, 0, Language.FRENCH));
        assertNull(scene.findSlotByLanguage(false, 1, Language.PARISIAN_FRENCH));
        assertNotNull(scene.findSlotByLanguage(false, 2, Language.CANADIAN_FRENCH));
        assertNotNull(scene.findSlotByLanguage(true, 0, Language.FRENCH));
        ProgramRegisters.setForced(false);
        // With pending cleared the Parisian slot is found and carries a SelectListener. Code 1
        // with French gives null, because the index and the language must both match.
        Slot found = scene.findSlotByLanguage(false, 1, Language.PARISIAN_FRENCH);
        assertTrue(found.listener instanceof SelectListener);
        assertNull(scene.findSlotByLanguage(false, 1, Language.FRENCH));
    }

    @Test
    public void createSlotFollowsTheTypeTable() {
        // Pairs of slot type and expected class, read two at a time; 99, which appears nowhere
        // else in the table, gives DefaultSlot like type 5.
        Object[] table = {
            3, ErrorSlot.class, 110, ErrorSlot.class, 14, ErrorSlot.class, 28, TitleSlot.class,
            11, StartTransitionSlot.class, 109, MenuSlot.class, 111, PopupSlot.class,
            5, DefaultSlot.class, 8, StillSlot.class, 102, ChoiceSlot.class, 61, LoopSlot.class,
            63, LoopSlot.class, 7, ButtonSlot.class, 13, ButtonSlot.class, 23, ButtonSlot.class,
            24, OverlaySlot.class, 9, AudioSlot.class, 112, NullSlot.class, 15, NullSlot.class,
            17, TextSlot.class, 114, PlaybackSlot.class, 99, DefaultSlot.class,
        };
        SceneController scene = Fixture.game(0).getScene();
        for (int i = 0; i < table.length; i += 2) {
            Slot slot = scene.createSlot(new SlotDescriptor((Integer) table[i], 0, null));
            assertSame("type " + table[i], table[i + 1], slot.getClass());
        }
        // After the table has been built, the first entry of the static slotList is a
        // PlaybackSlot.
        assertTrue(SceneController.slotList.get(0) instanceof PlaybackSlot);
        for (int mode = 0; mode < 3; mode++) {
            scene = Fixture.game(mode).getScene();
            // Types 104 to 107 give NullSlot in mode 1 and ResumeSlot in modes 0 and 2.
            for (int type = 104; type <= 107; type++) {
                assertSame(mode == 1 ? NullSlot.class : ResumeSlot.class,
                        scene.createSlot(new SlotDescriptor(type, 0, null)).getClass());
            }
        }
    }

    @Test
    public void clearRegistersWritesTheThreeValuesOfEachBlock() {
        // clearRegisters writes -1, -1 and 0 to the first three registers of four blocks, spaced 6
        // apart from 100. The last block is 118 to 120, so register 125 keeps its 7.
        SceneController scene = Fixture.game(0).getScene();
        RegisterAccess.getInstance().setGPR(125, 7);
        scene.clearRegisters();
        for (int i = 0; i < 4; i++) {
            assertEquals(-1, Fixture.gpr(100 + i * 6));
            assertEquals(-1, Fixture.gpr(101 + i * 6));
            assertEquals(0, Fixture.gpr(102 + i * 6));
        }
        assertEquals(7, Fixture.gpr(125));
        RegisterAccess.getInstance().setGPR(101, 5);
        // A controller built without arguments leaves register 101 at the 5 written before.
        new SceneController().clearRegisters();
        assertEquals(5, Fixture.gpr(101));
    }

    @Test
    public void updateFocusMarksAReloadForFrenchWhileSlot0IsIdle() {
        Game game = Fixture.game(0);
        SceneController scene = game.getScene();
        Language[] french = {Language.FRENCH, Language.PARISIAN_FRENCH, Language.CANADIAN_FRENCH};
        // For each French variant, with register 101 at -1 and index 0, updateFocus marks a
        // reload. Register 101 at 0 clears the flag, and so does index 1 even with the flag set
        // beforehand.
        for (int i = 0; i < french.length; i++) {
            game.language = french[i];
            scene.clearRegisters();
            scene.updateFocus();
            assertTrue(ProgramRegisters.needsReload());
            RegisterAccess.getInstance().setGPR(101, 0);
            scene.updateFocus();
            assertFalse(ProgramRegisters.needsReload());
            RegisterAccess.getInstance().setGPR(101, -1);
            ProgramRegisters.setIndex(1);
            ProgramRegisters.setDirty(true);
            scene.updateFocus();
            assertFalse(ProgramRegisters.needsReload());
            ProgramRegisters.setIndex(0);
        }
        // For English, a reload flag that is already set stays set after updateFocus.
        game.language = Language.ENGLISH;
        ProgramRegisters.setDirty(true);
        scene.updateFocus();
        assertTrue(ProgramRegisters.needsReload());
    }
}
