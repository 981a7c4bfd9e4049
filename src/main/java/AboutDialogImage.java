/*
 * Builds a fixed-size about dialog from absolutely positioned parts on a white panel: header and
 * footer images, product and licence labels, and image-only buttons. The constructor does all the
 * work. It first reads the title and version fields of the parent, which must be an Image_Frame,
 * and then lays out the components. Each button swaps its icon when the mouse enters or leaves, to
 * give a hover effect. The chat, contact and licence buttons open the system browser through
 * Desktop and log any failure to Image_Frame.logger, while OK disposes the dialog and is also
 * triggered by Enter.
 */
import java.awt.Color;
import java.awt.Desktop;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class AboutDialogImage extends JDialog {

	/**
	 * Uses a null layout, so each child's setBounds gives its pixel position inside this 397x296
	 * panel.
	 */
	private final JPanel contentPanel = new JPanel();
	/**
	 * Licensee text, appended after "Licensed To:" in the product section; a null value shows as
	 * "null".
	 */
	String labeltext;
	Image_Frame mf;
	String aboutTitle;

	public AboutDialogImage(JFrame parent, boolean modal, String labeltext) {

		super(parent, modal);
		// The parent must be a non-null Image_Frame, because its fields are read right after this
		// cast. Any other JFrame makes the cast throw ClassCastException.
		mf = (Image_Frame) parent;
		this.labeltext = labeltext;

		aboutTitle = mf.Title;
		// The title is two spaces, the parent title, " V19.0", then the demo version in
		// parentheses when the demo flag is set, or the full version otherwise.
		if (mf.demo) {
			String center = "  " + mf.Title + " V19.0" + "(" + mf.demoversion + ")";
			setTitle(center);
		} else {
			String center = "  " + mf.Title + " V19.0" + "(" + mf.Fullversion + ")";
			setTitle(center);
		}

		setIconImage(Toolkit.getDefaultToolkit().getImage(AboutDialogImage.class.getResource("/logo(128x128).png")));
		setResizable(false);
		// The bounds of the window include its decorations, so the content panel is set slightly
		// smaller than the dialog.
		setBounds(100, 100, 399, 325);
		getContentPane().setLayout(null);
		contentPanel.setBackground(Color.WHITE);
		contentPanel.setBounds(0, 0, 397, 296);
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel);
		contentPanel.setLayout(null);

		JLabel lblNewLabel = new JLabel("");
		lblNewLabel.setIcon(new ImageIcon(AboutDialogImage.class.getResource("/ab-1.png")));
		// The header image fills the top 114 pixels, so the info panel starts just below it at
		// y=119.
		lblNewLabel.setBounds(0, 2, 395, 114);
		contentPanel.add(lblNewLabel);

		JLabel label = new JLabel("");
		label.setIcon(new ImageIcon(AboutDialogImage.class.getResource("/bottom_about.png")));
		label.setBounds(0, 268, 390, 24);
		contentPanel.add(label);

		// With no text, fill or border, only the icon of this button is drawn.
		final JButton okButton = new JButton("");

		okButton.setContentAreaFilled(false);
		okButton.setBorderPainted(false);
		okButton.addMouseListener(new MouseAdapter() {

			// Each hover change loads a fresh ImageIcon from the classpath instead of reusing one.
			public void mouseEntered(MouseEvent e) {

				okButton.setIcon(new ImageIcon(AboutDialogImage.class.getResource("/ok_about-hvr.png")));

			}

			public void mouseExited(MouseEvent e) {
				okButton.setIcon(new ImageIcon(AboutDialogImage.class.getResource("/ok_about.png")));
			}
		});
		okButton.setFocusPainted(false);
		okButton.setIcon(new ImageIcon(AboutDialogImage.class.getResource("/ok_about.png")));
		okButton.setBounds(204, 239, 77, 24);
		contentPanel.add(okButton);
		okButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent arg0) {

				// Disposing the dialog releases the window; when the dialog is modal, this returns
				// control to whatever called setVisible.
				dispose();
			}
		});
		okButton.setActionCommand("OK");

		// Pressing Enter anywhere in the dialog fires this button and closes the dialog.
		getRootPane().setDefaultButton(okButton);

		JPanel panel = new JPanel();
		panel.setBackground(Color.WHITE);
		// The info panel fills the band between the header and the button row at y=239, and also
		// uses a null layout.
		panel.setBounds(2, 119, 393, 114);
		contentPanel.add(panel);
		panel.setLayout(null);

		// Spaces pad the text so that the value lines up in a column after the arrow icon.
		JLabel lblNewLabel_2 = new JLabel("Edition:              Standard ");
		lblNewLabel_2.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		lblNewLabel_2.setIcon(new ImageIcon(AboutDialogImage.class.getResource("/arrow.png")));
		lblNewLabel_2.setBounds(10, 39, 176, 24);
		panel.add(lblNewLabel_2);

		JLabel lblVersionStandard = new JLabel("Version:              19.0 ");
		lblVersionStandard.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		lblVersionStandard.setIcon(new ImageIcon(AboutDialogImage.class.getResource("/arrow.png")));
		lblVersionStandard.setBounds(11, 56, 183, 24);
		panel.add(lblVersionStandard);

		JLabel lblLicencseStandard = new JLabel("Licensed To:      " + labeltext);
		lblLicencseStandard.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		lblLicencseStandard.setIcon(new ImageIcon(AboutDialogImage.class.getResource("/arrow.png")));
		lblLicencseStandard.setBounds(10, 76, 205, 21);
		panel.add(lblLicencseStandard);

		JLabel lblSupportInformation = new JLabel("Support Information");
		lblSupportInformation.setBounds(217, 20, 168, 22);
		panel.add(lblSupportInformation);
		lblSupportInformation.setFont(new Font("Segoe UI", Font.BOLD, 12));

		JLabel lblProductInformation = new JLabel("Product Information");
		lblProductInformation.setBounds(10, 22, 181, 22);
		panel.add(lblProductInformation);
		lblProductInformation.setFont(new Font("Segoe UI", Font.BOLD, 12));

		// This button opens the live-chat page in the default browser.
		final JButton button = new JButton("");
		button.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent arg0) {

				try {
					// Opens the system browser. A bad URI or a browser failure is caught, logged
					// and leaves the dialog as it was.
					Desktop.getDesktop().browse(new URI(
							"http://messenger.providesupport.com/messenger/YOUR_CHAT_ID.html"));

				} catch (URISyntaxException | IOException e) {
					Image_Frame.logger.warning("Warning : " + e.getMessage());
				}
			}
		});
		button.addMouseListener(new MouseAdapter() {

			public void mouseEntered(MouseEvent e) {

				button.setIcon(new ImageIcon(AboutDialogImage.class.getResource("/live-chat-hvr-btn.png")));
			}

			public void mouseExited(MouseEvent e) {

				button.setIcon(new ImageIcon(AboutDialogImage.class.getResource("/live-chat-btn.png")));
			}
		});
		button.setIcon(new ImageIcon(AboutDialogImage.class.getResource("/live-chat-btn.png")));
		button.setFocusPainted(false);
		// With focus traversal keys turned off, pressing Tab while this button has focus is passed
		// on as a key event instead of moving focus.
		button.setFocusTraversalKeysEnabled(false);
		button.setContentAreaFilled(false);
		button.setBorderPainted(false);
		button.setBounds(221, 42, 108, 24);
		panel.add(button);

		final JButton button_1 = new JButton("");
		// This button opens the contact page, with the same catch-and-log handling as the chat
		// button.
		button_1.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				try {

					Desktop.getDesktop().browse(new URI("https://www.vendor.example/contact-us.html"));

				} catch (URISyntaxException | IOException e1) {
					Image_Frame.logger.warning("Warning : " + e1.getMessage());
				}
			}
		});
		button_1.addMouseListener(new MouseAdapter() {

			public void mouseEntered(MouseEvent e) {

				button_1.setIcon(new ImageIcon(AboutDialogImage.class.getResource("/contact-us-hvr-btn.png")));
			}

			public void mouseExited(MouseEvent e) {

				button_1.setIcon(new ImageIcon(AboutDialogImage.class.getResource("/contact-us-btn.png")));
			}
		});
		button_1.setIcon(new ImageIcon(AboutDialogImage.class.getResource("/contact-us-btn.png")));
		button_1.setFocusTraversalKeysEnabled(false);
		button_1.setFocusPainted(false);
		// Because this button is not default-capable, it can never take over the Enter key from
		// the OK button.
		button_1.setDefaultCapable(false);
		button_1.setContentAreaFilled(false);
		button_1.setBorderPainted(false);
		button_1.setBounds(221, 76, 107, 25);
		panel.add(button_1);

		final JButton btnNewButton = new JButton("");

		// This button opens the licence PDF in the browser and logs URI or I/O failures without
		// closing the dialog.
		btnNewButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent arg0) {

				try {

					Desktop.getDesktop().browse(new URI("https://www.vendor.example/pdf/eula.pdf"));

				} catch (URISyntaxException | IOException e) {
					Image_Frame.logger.warning("Warning : " + e.getMessage());
				}
			}
		});
		btnNewButton.addMouseListener(new MouseAdapter() {

			public void mouseEntered(MouseEvent arg0) {

				btnNewButton.setIcon(new ImageIcon(AboutDialogImage.class.getResource("/view-user-license-hvr.png")));
			}

			public void mouseExited(MouseEvent e) {

				btnNewButton.setIcon(new ImageIcon(AboutDialogImage.class.getResource("/view-user-license.png")));
			}
		});
		btnNewButton.setIcon(new ImageIcon(AboutDialogImage.class.getResource("/view-user-license.png")));
		btnNewButton.setFocusPainted(false);
		btnNewButton.setFocusTraversalKeysEnabled(false);
		btnNewButton.setDefaultCapable(false);
		btnNewButton.setContentAreaFilled(false);
		btnNewButton.setBorderPainted(false);
		// The button goes on contentPanel, not on the info panel, so it shares the 24-pixel row of
		// the OK button at y=239, to its left.
		btnNewButton.setBounds(72, 239, 134, 24);
		contentPanel.add(btnNewButton);
	}
}
