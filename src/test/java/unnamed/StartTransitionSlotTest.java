/*
 * Tests the slot of type byte 11 at position 0 of the game's scene against the PlaybackHost from
 * PlayerProvider. The player and ProgramRegisters are reached through static calls and shared by
 * all three tests.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class StartTransitionSlotTest {

    private final PlaybackHost player = PlayerProvider.getProvider();

    private static StartTransitionSlot transition(Game game) {
        return (StartTransitionSlot) game.getScene().findSlot((byte) 11, 0);
    }

    @Test
    public void theSequenceShowsTheLastSceneAndAdvanceStartsThePlayable() {
        Game game = Fixture.game(1);
        StartTransitionSlot slot = transition(game);
        // With register index 2, startSequence plays slot 2's playable. A forced advance then
        // switches to this slot's playable, clears pending, drops the media, sets menu index 2 and
        // resets the game.
        ProgramRegisters.setIndex(2);
        slot.startSequence();
        assertSame(game.getScene().slots[2].getPlayable(), player.getCurrentPlayable());

        slot.start();
        player.play(game.menu);
        ProgramRegisters.setForced(true);
        slot.advance();
        assertSame(slot.getPlayable(), player.getCurrentPlayable());
        assertFalse(ProgramRegisters.isPending());
        assertNull(player.getCurrentMedia());
        assertEquals(2, game.menu.index);
        assertTrue(game.isReset());
    }

    @Test
    public void advanceWithoutAPlayableStartsTheNextSlotOnceFinishedElseDeactivates() {
        Game game = Fixture.game(0);
        StartTransitionSlot slot = transition(game);
        // Before the game finishes, advance turns direct mode off, sets x to 1 and starts nothing;
        // after finish the same call starts slot 1's playable.
        game.getScene().activate(true);
        slot.advance();
        assertFalse(game.getScene().isDirect());
        assertEquals(1, slot.getX());
        assertNull(player.getCurrentPlayable());
        game.finish();
        slot.advance();
        assertSame(game.getScene().slots[1].getPlayable(), player.getCurrentPlayable());
        assertEquals(1, slot.getX());
    }

    @Test
    public void pauseStopAndFinish() {
        Game game = Fixture.game(0);
        StartTransitionSlot slot = transition(game);
        // On a fresh game pausePlayback resets and pauses it, and stopPlayback after start puts
        // the selection back to 0 and drops the playable.
        slot.pausePlayback();
        assertTrue(game.isReset());
        assertTrue(game.isPaused());
        game.controls.setSelection(2);
        slot.start();
        slot.stopPlayback();
        assertEquals(0, game.controls.selection);
        assertNull(slot.getPlayable());

        // While slot 0 was last started, finishPlayback leaves the game running and the menu media
        // current; after this slot starts it finishes the game and clears the media.
        game.getScene().slots[0].start();
        player.play(game.menu);
        slot.finishPlayback();
        assertFalse(game.isFinished());
        assertSame(game.menu, player.getCurrentMedia());
        slot.start();
        slot.finishPlayback();
        assertTrue(game.isFinished());
        assertNull(player.getCurrentMedia());
    }
}
