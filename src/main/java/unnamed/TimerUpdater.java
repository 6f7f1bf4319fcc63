/*
 * With options enabled, pins the game's subtitles to the left edge at the scene's start position,
 * or above the timer at its end, before delegating.
 */
package unnamed;

class TimerUpdater extends ScreenHandler {

	private final MenuScene owner;

	TimerUpdater(MenuScene scene, MenuScreenHandler host) {
		super(host);
		this.owner = scene;
	}

	public void refreshStartPosition() {
		if (owner.game.subtitles != null && owner.options.isEnabled()) {
			owner.game.subtitles.setPosition(0, owner.getStartPosition());
		}
		super.refreshStartPosition();
	}

	public void updateSubtitlePosition() {
		if (owner.game.subtitles != null && owner.options.isEnabled()) {
			// Subtracting the timer height keeps the subtitles above the timer.
			owner.game.subtitles.setPosition(0, owner.getEndPosition() - owner.game.timer.getHeight());
		}
		super.updateSubtitlePosition();
	}

}
