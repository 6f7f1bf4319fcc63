/*
 * When subtitles exist, hides them and moves them to the owning scene's stored position before the
 * parent handler places them.
 */
package unnamed;

class SubtitleUpdater extends ScreenHandler {

	private final MenuScene owner;

	SubtitleUpdater(MenuScene scene, MenuScreenHandler host) {
		super(host);
		this.owner = scene;
	}

	public void updateSubtitlePosition() {
		if (owner.game.subtitles != null
				&& owner.game.subtitles.getCount() != 0) {
			owner.game.subtitles.setVisible(false);
			owner.game.subtitles.setPosition(owner.position[0], owner.position[1]);
		}
		super.updateSubtitlePosition();
	}	
	
}
