/*
 * Shows a text in a modal dialog with a scrolling text area and an OK button that disposes it. The
 * three-argument constructor also fills in the text. showDialog packs, centres and shows the
 * dialog, and returns only once it is closed.
 */
package org.obdelor.objectflow.plugin;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import jetbrains.mps.project.MPSProject;

/**
 * Modal dialog showing a text the user can copy (or paste into), closed with OK.
 */
public class CopyPasteDialog extends JDialog {
  /**
   * Public so callers can set or read the text at any time, including after the dialog closes.
   */
  public final JTextArea myText = new JTextArea(30, 100);

  public CopyPasteDialog(MPSProject project, String title) {
    // Null owner with modal true: the dialog has no parent frame and blocks its caller while
    // visible.
    super((java.awt.Frame) null, title, true);
    JButton ok = new JButton("OK");
    ok.addActionListener(e -> dispose());
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(ok);
    getContentPane().add(new JScrollPane(myText), BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    setMinimumSize(new Dimension(400, 300));
  }

  public CopyPasteDialog(MPSProject project, String title, String text) {
    this(project, title);
    myText.setText(text);
  }

  public void showDialog() {
    pack();
    setLocationRelativeTo(null);
    setVisible(true);
  }
}
