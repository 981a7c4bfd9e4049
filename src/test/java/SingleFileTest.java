import static org.junit.Assert.assertTrue;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;

/** The jobs of the main window, Image_Frame: one PDF at a time. */
public class SingleFileTest {

	static final String DEMO = "Northwind Document Tool V19.0(Demo)";

	@After
	public void close() {
		Gui.closeAll();
	}

	@Test
	public void startShowsTheDemoWindowOnItsFirstCard() {
		Image_Frame.main(new String[0]);
		JFrame frame = Gui.frame(DEMO);
		assertTrue(Gui.onEdt(() -> Gui.button(frame, "select-pdf-btn.png").isShowing()));
		assertTrue(Gui.onEdt(() -> Gui.named(frame, "Select Multiple PDFs").isShowing()));
	}
}
